// Stand-in for the Bukkit API: only the members the plug-in and the stand-in server call.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/** A player on the stand-in server: what the game would show them is printed as [NAME] text. */
public class Player implements CommandSender, InventoryHolder {
    private final String name;
    private final Set<String> permissions;
    private boolean invulnerable;
    private boolean allowFlight;
    private double maxHealth = 20.0;
    private Inventory openInventory;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = new HashSet<>(permissions);
    }

    private void show(String text) {
        System.out.println("[" + name + "] " + text);
    }

    @Override
    public void sendMessage(String message) {
        show(message);
    }

    public String getDisplayName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
        show("(max health " + maxHealth + ")");
    }

    /**
     * Health is only printed, never kept. The range check matches Bukkit's.
     */
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
        }
        show("(health " + health + ")");
    }

    public void setFoodLevel(int foodLevel) {
        show("(food level " + foodLevel + ")");
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
        show("(invulnerable " + invulnerable + ")");
    }

    /**
     * Unlike Bukkit, which throws when flying is turned on while getAllowFlight is false, this
     * stub checks nothing and keeps no flying state.
     */
    public void setFlying(boolean flying) {
        show("(flying " + flying + ")");
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
        show("(allow flight " + allowFlight + ")");
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        show("(opened " + inventory.getName() + ", " + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                show("(slot " + slot + ": " + item.getType() + (item.hasItemMeta() ? " " + item.getItemMeta().getDisplayName() : "") + ")");
            }
        }
    }
}
