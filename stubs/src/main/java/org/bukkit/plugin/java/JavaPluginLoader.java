// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

/** Loads a plug-in jar (or classes folder) with its own class loader, as a server does. */
public final class JavaPluginLoader {
    static PluginDescriptionFile description;
    static File dataFolder;
    static Server server;

    /** Creates the main class that plugin.yml names, with plugins/NAME under pluginsFolder as its data folder. */
    public static JavaPlugin load(File file, File pluginsFolder, Server server) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPluginLoader.class.getClassLoader());
        // Without plugin.yml this throws NullPointerException, where Bukkit reports an invalid
        // description.
        try (InputStream yaml = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(yaml);
        }
        dataFolder = new File(pluginsFolder, description.getName());
        JavaPluginLoader.server = server;
        return (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
    }
}
