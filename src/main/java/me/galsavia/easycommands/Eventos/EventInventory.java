/*
 * Builds and opens a 45-slot chest menu holding three labelled blocks in its middle row. It also
 * tells each joining player, through chat, which menus exist. The command handler creates an
 * instance only to open the menu, while the plugin registers a separate instance as the join
 * listener.
 */
package me.galsavia.easycommands.Eventos;

import java.util.ArrayList;

import me.galsavia.easycommands.Color;
import me.galsavia.easycommands.Commands.FirstCommand;
import me.galsavia.easycommands.EasyCommands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EventInventory implements Listener {
    private FirstCommand command;
    private EasyCommands plugin;


    /**
     * Used by the command handler. Only the command field is set, and plugin stays null.
     */
    public EventInventory(FirstCommand command) {
        this.command = command;
    }
    /**
     * Used when registering the listener. Only plugin is set.
     */
    public EventInventory(EasyCommands plugin){
        this.plugin = plugin;
    }

    public void createEmptyInventory(Player player){
        //Create inventory//
        Inventory Empty = Bukkit.createInventory(player, 45, Color.translate("&7&l&n&oEMPTY &a&n&oInventory"));

        // With no data value this is the default pane variant.
        ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1);
        ItemMeta meta = item.getItemMeta();
        ArrayList<String> lore = new ArrayList<>();

        //Add Empty//
        meta.setDisplayName(Color.translate("&7&n&oEmpty"));
        lore.add(Color.translate(""));
        lore.add(Color.translate("&fThis inventory is"));
        lore.add(Color.translate("&7&oEmpty"));
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 20 is row 2, column 2 (20 = 2×9 + 2), which is the middle row. Slots 22 and 24 are
        // columns 4 and 6 of that row.
        Empty.setItem(20, item);

        //Add Empty 2//
        item = new ItemStack(Material.STAINED_GLASS, 1);
        meta = item.getItemMeta();
        lore = new ArrayList<>();
        meta.setDisplayName(Color.translate("&7&n&oEmpty 2"));
        lore.add("");
        lore.add(Color.translate("&fThis inventory is"));
        lore.add(Color.translate("&7&oEmpty 2"));
        meta.setLore(lore);
        item.setItemMeta(meta);
        Empty.setItem(22, item);

        //Add Empty 3//
        item = new ItemStack(Material.STAINED_CLAY, 1);
        meta = item.getItemMeta();
        lore = new ArrayList<>();
        meta.setDisplayName(Color.translate("&7&n&oEmpty 3"));
        lore.add("");
        lore.add(Color.translate("&fThis inventory is"));
        lore.add(Color.translate("&7&oEmpty 3"));
        meta.setLore(lore);
        item.setItemMeta(meta);
        Empty.setItem(24, item);

        //Open inventory//
        player.openInventory(Empty);

    }
    //Tell the joining player which inventories are available//
    @EventHandler
    public void extraInventory(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        String nickname = player.getDisplayName();

        // The display name starts the line, with no space before the separator.
        player.sendMessage(Color.translate(nickname + "&8| &bInventory avaibles&3: &9&n&oEmpty&3, &9&n&oInformation &betc&3..."));

    }
}
