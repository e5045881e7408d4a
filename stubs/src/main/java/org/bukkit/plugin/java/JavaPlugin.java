// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/** A plug-in's main class; the loader hands it its description, data folder and server before the subclass is built. */
public abstract class JavaPlugin {
    private final PluginDescriptionFile description = JavaPluginLoader.description;
    private final File dataFolder = JavaPluginLoader.dataFolder;
    private final Server server = JavaPluginLoader.server;
    private final List<Command> commands = new ArrayList<>();
    private FileConfiguration config;

    protected JavaPlugin() {
        // Without commands in plugin.yml this throws NullPointerException; Bukkit loads such a
        // plug-in.
        for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
            Object aliases = command.getValue() == null ? null : command.getValue().get("aliases");
            commands.add(new Command(command.getKey(), aliases == null ? new ArrayList<>() : (List<String>) aliases));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Server getServer() {
        return server;
    }

    /** The command that plugin.yml declares under this name or alias, or null. */
    public Command getCommand(String name) {
        for (Command command : commands) {
            if (command.isNamed(name)) {
                return command;
            }
        }
        return null;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml from the data folder again, over the defaults in the plug-in's own config.yml. */
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
             InputStream saved = file.exists() ? new FileInputStream(file) : null) {
            config = new FileConfiguration(saved, new FileConfiguration(defaults, null));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Copies the plug-in's own config.yml to the data folder when none is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                dataFolder.mkdirs();
                Files.copy(defaults, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
