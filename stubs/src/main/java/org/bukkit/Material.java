// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit;

public enum Material {
    AIR, IRON_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK, STAINED_GLASS, STAINED_GLASS_PANE, STAINED_CLAY
}
