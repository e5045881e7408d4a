package me.galsavia.easycommands;

import org.bukkit.ChatColor;

public class Color {
    /**
     * Translates '&' color codes into Minecraft section-sign codes, so "&aHi" renders as green
     * "Hi".
     */
    public static String translate(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
