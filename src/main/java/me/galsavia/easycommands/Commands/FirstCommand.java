/*
 * Runs the /easycommands command. A console sender gets only the Console_Error text. A player is
 * dispatched on the first argument, matched without regard to case, to one of several actions:
 * help and info texts, the god and fly toggles, filling food or health, killing themself,
 * reloading config.yml, or opening the chest menus built by Inventario and EventInventory. Most
 * replies are config texts read on each call, led by Prefix and passed through Color.translate.
 * Extra arguments after the first are ignored.
 */
package me.galsavia.easycommands.Commands;

import me.galsavia.easycommands.Color;
import me.galsavia.easycommands.EasyCommands;
import me.galsavia.easycommands.Eventos.EventInventory;
import me.galsavia.easycommands.Eventos.Inventario;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FirstCommand implements CommandExecutor {
    /**
     * The plugin is the source of every config text and the owner of the registered command.
     */
    private EasyCommands plugin;

    public FirstCommand(EasyCommands plugin) {
        this.plugin = plugin;
        // Building this object is what wires the executor, so the plugin only needs to call new.
        // getCommand returns null when plugin.yml does not declare "easycommands", and
        // construction would then throw.
        plugin.getCommand("easycommands").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Both values are read on every call, so after the reload subcommand the new texts show up
        // on the next use.
        String NoPerms = plugin.getConfig().getString("No_Perms");
        String Prefix = plugin.getConfig().getString("Prefix");

            // A console or command block sender never reaches any subcommand.
            if (!(sender instanceof Player)) {
                //Is not a player//
                String consoleError = plugin.getConfig().getString("Console_Error");
                sender.sendMessage(Color.translate(consoleError));

            }else {
                //Is a Player//
                Player player = (Player) sender;
                // With no arguments the player gets the usage hint at the bottom of this branch.
                if (args.length > 0) {
                    // Only args[0] is looked at. help, version and author are sent without a
                    // permission check.
                    if (args[0].equalsIgnoreCase("help")) {
                        // Prefix sits between the dashes, so a longer prefix makes this header
                        // wider than the closing line.
                        player.sendMessage(Color.translate("&3--------------" + Prefix + "&3--------------"));
                        player.sendMessage(Color.translate("&3/easycommands &bversion - &7Version of the plugin"));
                        player.sendMessage(Color.translate("&3/easycommands &bauthor - &7Author of the plugin"));
                        player.sendMessage(Color.translate("&3/easycommands &bgod - &7Become invincible"));
                        player.sendMessage(Color.translate("&3/easycommands &bfly - &7Make you fly"));
                        player.sendMessage(Color.translate("&3/easycommands &bfeed - &7Get your feed full"));
                        player.sendMessage(Color.translate("&3/easycommands &bhealth - &7Get your health full"));
                        player.sendMessage(Color.translate("&3/easycommands &bkill - &7Kill your Self"));
                        player.sendMessage(Color.translate("&3/easycommands &breload - &7Reloads the config of (&econfig.yml)"));
                        player.sendMessage("");
                        player.sendMessage(Color.translate("&b&oThis commands have aliases/shortcuts"));
                        player.sendMessage(Color.translate("&7(&3&n/ec &o&8| &3&n/ecommands&7)"));
                        player.sendMessage(Color.translate("&3-----------------------------------------"));


                    } else if (args[0].equalsIgnoreCase("version")) {
                        // The version shown here is fixed text and is not read from plugin.yml.
                        player.sendMessage(Color.translate(Prefix + " " + "&bThe version of the plugin is &35.0"));

                    } else if (args[0].equalsIgnoreCase("god")) {
                        // The toggle reads the player's current invulnerability, so running it
                        // twice brings back the first state.
                        if (player.hasPermission("easycommands.god")) {
                            if(player.isInvulnerable()) {
                                player.setInvulnerable(false);
                                String godDisabled = plugin.getConfig().getString("God_Disabled");
                                player.sendMessage(Color.translate(Prefix + " " + godDisabled));
                            }else{
                                player.setInvulnerable(true);
                                String godEnabled = plugin.getConfig().getString("God_Enabled");
                                player.sendMessage(Color.translate(Prefix + " " + godEnabled));
                            }
                        } else {
                            player.sendMessage(Color.translate(Prefix + " " + NoPerms));

                        }
                    } else if (args[0].equalsIgnoreCase("author")) {
                        player.sendMessage(Color.translate(Prefix + " " + "&bThe author of the plguin is &3&nPluginDev"));

                    } else if (args[0].equalsIgnoreCase("feed")) {
                        // 20 is a full food bar. Saturation is not touched.
                        if (player.hasPermission("easycommands.feed")) {
                            player.setFoodLevel(20);

                        } else {
                            player.sendMessage(Color.translate(Prefix + " " + NoPerms));
                        }
                        // feed is always 20, so the inner test passes. The success text depends
                        // only on the second permission check. A player without permission gets
                        // No_Perms and then an empty message from the else branch.
                        int feed = 20;

                        if (player.hasPermission("easycommands.feed")) {
                            if (feed == 20) {
                                String feedFull = plugin.getConfig().getString("Feed_Full");
                                player.sendMessage(Color.translate(Prefix + " " + feedFull));
                            }
                        } else {
                            player.sendMessage(Color.translate(""));

                        }

                    } else if (args[0].equalsIgnoreCase("health")) {
                        // The same two-step permission pattern as feed. Only the success text key
                        // differs (Heal_Full).
                        if (player.hasPermission("easycommands.health")) {
                            // Full health is the player's own maximum health.
                            player.setHealth(player.getMaxHealth());
                        } else {
                            player.sendMessage(Color.translate(Prefix + " " + NoPerms));
                        }
                        // heal is fixed at 20 and does not depend on the health that was set
                        // above, so it only gates the message.
                        int heal = 20;

                        if (player.hasPermission("easycommands.health")) {
                            if (heal == 20) {
                                String healFull = plugin.getConfig().getString("Heal_Full");
                                player.sendMessage(Color.translate(Prefix + " " + healFull));
                            }
                        } else {
                            player.sendMessage(Color.translate(""));

                        }

                    } else if (args[0].equalsIgnoreCase("reload")) {
                        // reloadConfig rereads config.yml from disk first, so the Reload
                        // confirmation comes from the new file. The Prefix local was read before
                        // the reload and still holds the old value for this reply.
                        if (player.hasPermission("easycommands.reload")) {
                            plugin.reloadConfig();
                            String reloadConfig = plugin.getConfig().getString("Reload");
                            player.sendMessage(Color.translate(Prefix + " " + reloadConfig));
                        } else {
                            player.sendMessage(Color.translate(Prefix + " " + NoPerms));
                        }

                    } else if (args[0].equalsIgnoreCase("fly")) {
                        if (player.hasPermission("easycommands.fly")) {
                            // Toggling keys on whether flight is allowed, so a player who is
                            // allowed flight but standing on the ground gets it disabled.
                            if(player.getAllowFlight()){
                                // Flight is disallowed before flying is cleared, so a player in
                                // mid-air starts to fall right away.
                                player.setAllowFlight(false);
                                player.setFlying(false);
                                String flyDisabled = plugin.getConfig().getString("Fly_Disabled");
                                player.sendMessage(Color.translate(Prefix + " " + flyDisabled));
                            }else{
                                // Allowing flight must come first, because Bukkit rejects
                                // setFlying(true) with an IllegalArgumentException for a player
                                // who may not fly.
                                player.setAllowFlight(true);
                                player.setFlying(true);
                                String flyEnabled = plugin.getConfig().getString("Fly_Enabled");
                                player.sendMessage(Color.translate(Prefix + " " + flyEnabled));
                            }
                        } else {
                            player.sendMessage(Color.translate(Prefix + " " + NoPerms));

                        }

                    } else if (args[0].equalsIgnoreCase("kill")) {
                        if (player.hasPermission("easycommands.kill")) {
                            // Setting health to 0 kills the player through the normal death
                            // handling.
                            player.setHealth(0.0);
                            String killedYourself = plugin.getConfig().getString("Kill_MySelf");
                            // Unlike the other replies, no space is added after Prefix. The
                            // Kill_MySelf text must bring its own leading space.
                            player.sendMessage(Color.translate(Prefix + killedYourself));
                        } else {
                            player.sendMessage(Color.translate(Prefix + " " + NoPerms));

                        }
                    }else if (args[0].equalsIgnoreCase("information")) {
                        if (player.hasPermission("easycommands.inventory.information")) {
                            // This instance only builds and opens the menu. Clicks in it are
                            // blocked by the separate Inventario listener registered by the
                            // plugin, which recognises the menu by its title.
                            Inventario inv = new Inventario(this);
                            inv.createInventory(player);
                            String OpenInventoryInfo = plugin.getConfig().getString("Opened");
                            // The Opened text carries no Prefix. The menu name is appended with
                            // its own underline and italic codes.
                            player.sendMessage(Color.translate(OpenInventoryInfo + "&3&n&o" + "Information"));
                        } else {
                            player.sendMessage(Color.translate(Prefix + " " + NoPerms));

                        }

                    }else if (args[0].equalsIgnoreCase("empty")) {
                        if (player.hasPermission("easycommands.inventory.empty")) {
                            // Uses the FirstCommand constructor, so the new object's plugin field
                            // stays null. It is used only to build and open the menu.
                            EventInventory empty = new EventInventory(this);
                            empty.createEmptyInventory(player);
                            String OpenInventoryEmpty = plugin.getConfig().getString("Opened");
                            player.sendMessage(Color.translate(OpenInventoryEmpty + "&3&n&o" + "Empty"));
                        } else {
                            player.sendMessage(Color.translate(Prefix + " " + NoPerms));

                        }

                    }else {
                        // Any other first argument ends here, including the ones not listed in
                        // help.
                        String CommandNotExist = plugin.getConfig().getString("Command_Not_Exist");
                        player.sendMessage(Color.translate(Prefix + " "  +  CommandNotExist));

                    }

                }else {
                    // A player who gives no arguments at all is pointed to the help subcommand.
                    player.sendMessage(Color.translate(Prefix + " " + "&bUse the command &7(&3/easycommands &bhelp&7)"));
                }

            }




        // Every call is handled above, so Bukkit sends no usage text from plugin.yml.
        return true;
    }

}
