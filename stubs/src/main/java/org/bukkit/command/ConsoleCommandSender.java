// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.command;

/** The server console: what is sent to it is printed as it is. */
public class ConsoleCommandSender implements CommandSender {
    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }
}
