/*
 * Acts as the plugin entry point. On enable it writes the default config.yml if none exists, sends
 * three start-up lines to the console, then registers the command executor and three listeners. On
 * disable it sends one closing line. version and Prefix are field initialisers, so they are set
 * when the server constructs the plugin, before onEnable runs.
 */
package me.galsavia.easycommands;

import me.galsavia.easycommands.Commands.FirstCommand;
import me.galsavia.easycommands.Eventos.EventInventory;
import me.galsavia.easycommands.Eventos.Inventario;
import me.galsavia.easycommands.Eventos.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class EasyCommands extends JavaPlugin {
    PluginDescriptionFile pdffile = getDescription();
    /**
     * Taken from the version entry in plugin.yml.
     */
    public String version = pdffile.getVersion();
    /**
     * Read once during construction (on a first run from the config.yml in the jar), so a reload
     * does not change it.
     */
    public String Prefix = getConfig().getString("Prefix");

    //OnEnable//
    public void onEnable(){
        getConfig().options().copyDefaults();
        // saveDefaultConfig leaves an existing config.yml untouched, so user edits survive
        // restarts.
        saveDefaultConfig();
        ConsoleCommandSender c = Bukkit.getConsoleSender();
        c.sendMessage(Color.translate(Prefix + " &aPlugin has been enabled!"));
        c.sendMessage(Color.translate(Prefix + " &bAuthor &8| &3PluginDev"));
        c.sendMessage(Color.translate(Prefix + " &bVersion &8| &35.0"));
        this.registerCommands();
        this.registerEvents();

    }//End OnEnable//

    //OnDisable//
    public void onDisable(){
        ConsoleCommandSender c = Bukkit.getConsoleSender();
        c.sendMessage(Color.translate(Prefix + " &bEasy&3Commands &cPlugin has been disabled!"));
    }//End OnDisable//

    //Commands//
    public void registerCommands(){
        // FirstCommand registers itself as the executor inside its constructor.
        new FirstCommand(this);
    }//End Commands//

    //Events//
    public void registerEvents(){
        PluginManager pm = getServer().getPluginManager();
        // Message and EventInventory both handle player joins, so a joining player gets two chat
        // lines.
        pm.registerEvents(new Message(this), this);
        pm.registerEvents(new Inventario(this), this);
        pm.registerEvents(new EventInventory(this), this);
    }
    //End Events//
}
