// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.command;

import java.util.List;

/** A command that plugin.yml declares, with its aliases and the executor that handles it. */
public class Command {
    private final String name;
    private final List<String> aliases;
    private CommandExecutor executor;

    public Command(String name, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    public boolean isNamed(String label) {
        return name.equalsIgnoreCase(label) || aliases.contains(label.toLowerCase());
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Like the host: a command the executor did not handle gets its usage, "/" + name by default.
        boolean handled = executor.onCommand(sender, this, label, args);
        if (!handled) {
            sender.sendMessage("/" + name);
        }
        return handled;
    }
}
