// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
    private static final ConsoleCommandSender console = new ConsoleCommandSender();

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * The owner is ignored; Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }
}
