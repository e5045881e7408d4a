/*
 * Builds the Information chest menu and keeps its contents in place. createInventory puts three
 * info blocks in the middle row and a pane border around the edge, then opens the menu for the
 * player. The click listener cancels every click while a view whose title matches the menu's
 * title, after colour codes are stripped, is open. The title string therefore has to stay the same
 * in both methods.
 */
package me.galsavia.easycommands.Eventos;

import java.util.ArrayList;

import me.galsavia.easycommands.Color;
import me.galsavia.easycommands.Commands.FirstCommand;
import me.galsavia.easycommands.EasyCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventario implements Listener {
    private FirstCommand command;
    private EasyCommands plugin;


    /**
     * Used by the command handler to open the menu. The plugin field stays null.
     */
    public Inventario(FirstCommand command) {
        this.command = command;
    }
    /**
     * Used for listener registration, which is the instance whose clickInventory runs.
     */
    public Inventario(EasyCommands plugin){
        this.plugin = plugin;
    }

    public void createInventory(Player player){
        //Create inventory//
        Inventory info = Bukkit.createInventory(player, 45, Color.translate("&b&lE&3&lC &9&n&oInformation"));

        ItemStack item = new ItemStack(Material.IRON_BLOCK, 1);
        ItemMeta meta = item.getItemMeta();
        ArrayList<String> lore = new ArrayList<>();

        //Add pluginInfo//
        meta.setDisplayName(Color.translate("&b&n&oPlugin Info"));
        lore.add("");
        lore.add(Color.translate("&e&lSpigot &7» &e&nspigotmc.org/easycommands"));
        lore.add(Color.translate("&b&lVersion &7» &b&n5.0&3."));
        lore.add(Color.translate("&3&lAuthor &7» &3&nPluginDev&9."));
        lore.add(Color.translate("&a&lDownloads &7» &a&n16&2."));
        lore.add(Color.translate("&d&lTMV &7» &d&n1.8&5, &r&d&n1.12&5, &r&d&n1.13&5."));
        lore.add(Color.translate("&6&lNV &7» &6&n1.13"));
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slots 20, 22 and 24 are columns 2, 4 and 6 of the middle row (row 2 of 0 to 4).
        info.setItem(20, item);

        //Add authorInfo//
        item = new ItemStack(Material.GOLD_BLOCK, 1);
        meta = item.getItemMeta();
        lore = new ArrayList<>();
        meta.setDisplayName(Color.translate("&3&n&oAuthor Info"));
        lore.add("");
        lore.add(Color.translate("&1&lFacebook &7» &9&nfacebook.com/PluginDev"));
        lore.add(Color.translate("&b&lTwitter &7» &9&ntwitter.com/PluginDev"));
        lore.add(Color.translate("&d&lInstagram &7» &9&ninstagram.com/PluginDev"));
        lore.add(Color.translate("&9&lDiscord &7» &9&ndiscord.com/PluginDev"));
        meta.setLore(lore);
        item.setItemMeta(meta);
        info.setItem(22, item);

        //Add ExtraInfo//
        item = new ItemStack(Material.DIAMOND_BLOCK, 1);
        meta = item.getItemMeta();
        lore = new ArrayList<>();
        meta.setDisplayName(Color.translate("&b&n&oExtra Info"));
        lore.add("");
        lore.add(Color.translate("&eThis plugin has been programmed in &3&n&oIntelliJ"));
        lore.add(Color.translate("&bThis plugin has been created in &3&n&o01/11/2020"));
        lore.add(Color.translate("&3Last Update has been posted in &3&n&o05/11/2020"));
        lore.add(Color.translate("&aFirst Release &7» &3&n&oSunday at 3:41 PM"));
        lore.add(Color.translate("&dLast Release &7» &3&n&oSunday at 5:32 PM"));
        meta.setLore(lore);
        item.setItemMeta(meta);
        info.setItem(24, item);

        //Add decoration border//
        ItemStack decoration = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short ) 9);
        //First line//
        for(int i = 0; i < 9; i++){
            // Slots 0 to 8 make up the top row.
            info.setItem(i, decoration);
        }
        //Last line//
        for(int i = 36; i < 45; i++){
            // Slots 36 to 44 make up the bottom row, including both bottom corners.
            info.setItem(i, decoration);
        }
        //left side//
        info.setItem(9, decoration);
        info.setItem(18, decoration);
        info.setItem(27, decoration);
        info.setItem(36, decoration);

        //right side//
        info.setItem(17, decoration);
        info.setItem(26, decoration);
        info.setItem(35, decoration);

        // The menu is opened only after all slots are filled.
        player.openInventory(info);

    }
    @EventHandler
    public void clickInventory(InventoryClickEvent event) {
        // Stripping colour codes from both titles makes the match depend only on the visible text.
        String name = Color.translate("&b&lE&3&lC &9&n&oInformation");
        String nameM = ChatColor.stripColor(name);

        // getInventory returns the top inventory of the view, so clicks in the player's own lower
        // inventory are cancelled too while this menu is open.
        if (ChatColor.stripColor(event.getInventory().getName()).equals(nameM)) {
            // Empty slots, clicks outside the window and air are cancelled here. The else branch
            // cancels both with and without item meta, so every click on this menu is cancelled.
            if (event.getCurrentItem() == null || event.getSlotType() == null || event.getCurrentItem().getType() == Material.AIR) {
                event.setCancelled(true);
            } else {
                if (event.getCurrentItem().hasItemMeta() == true) {
                    event.setCancelled(true);
                } else {
                    event.setCancelled(true);
                }
            }
        }

    }


}
