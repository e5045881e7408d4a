// Stand-in server: not a Minecraft server, only the host's part that loads one plug-in jar and
// turns typed lines into the players, events and commands that the plug-in sees.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Reads lines: "join NAME [PERMISSION ...]", "as NAME COMMAND [ARGS ...]", "click NAME SLOT",
 * "land NAME", "maxhealth NAME HEALTH", "stop", and any other line as a command typed on the console.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** java -jar bukkit-standin-jar-with-dependencies.jar PLUGIN.jar; plugins/ lies in the working folder. */
    public static void main(String[] args) throws Exception {
        new Server().run(new File(args[0]), new File("plugins"),
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    public void run(File pluginFile, File pluginsFolder, BufferedReader input) throws Exception {
        plugin = JavaPluginLoader.load(pluginFile, pluginsFolder, this);
        plugin.onEnable();
        for (String line; (line = input.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                handle(line.trim().split("\\s+"));
            } catch (Exception e) {
                // Bukkit logs a failing command with its stack trace; here one line is printed.
                System.out.println("Error: " + (e.getCause() == null ? e : e.getCause()));
            }
        }
        plugin.onDisable();
    }

    private void handle(String[] words) throws Exception {
        switch (words[0]) {
            case "":
                break;
            case "join":
                Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
                players.put(words[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
                break;
            case "as":
                dispatch(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
                break;
            case "click":
                InventoryClickEvent click = new InventoryClickEvent(players.get(words[1]).getOpenInventory(), Integer.parseInt(words[2]));
                pluginManager.callEvent(click);
                System.out.println("click " + (click.isCancelled() ? "cancelled" : "allowed"));
                break;
            case "land":
                players.get(words[1]).setFlying(false);
                break;
            case "maxhealth":
                players.get(words[1]).setMaxHealth(Double.parseDouble(words[2]));
                break;
            default:
                dispatch(Bukkit.getConsoleSender(), words);
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            // Bukkit tells the sender the command is unknown; here it is printed for console and
            // players alike.
            System.out.println("Unknown command: " + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
