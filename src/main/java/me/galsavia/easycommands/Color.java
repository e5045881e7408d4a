package me.galsavia.easycommands;

import org.bukkit.ChatColor;

public class Color {
    private static String text;

    /**
     * Translates '&' color codes into Minecraft section-sign codes, so "&aHi" renders as green
     * "Hi".
     */
    public static String translate(String text) {
        Color.text = text;
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
