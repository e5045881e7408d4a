// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.event.inventory;

public final class InventoryType {
    /** The stand-in server only has clicks on the slots of the open inventory. */
    public enum SlotType {
        CONTAINER
    }
}
