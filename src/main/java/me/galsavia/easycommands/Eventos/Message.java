/*
 * Greets each joining player with the configured join text, followed by their display name.
 */
package me.galsavia.easycommands.Eventos;

import me.galsavia.easycommands.Color;
import me.galsavia.easycommands.EasyCommands;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Message implements Listener {
    private EasyCommands plugin;


    public Message(EasyCommands plugin) {
        this.plugin = plugin;

    }


    //EventJoinMessage//
    @EventHandler
    public void messageJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // Read on each join, so a config reload changes this text. plugin.Prefix does not change
        // on reload, and no space is put between the prefix and Join.Message.
        String joinMessage = plugin.getConfig().getString("Join.Message");
        player.sendMessage(Color.translate(plugin.Prefix + joinMessage +" &3" + player.getDisplayName()));

    }//End Message//
}
