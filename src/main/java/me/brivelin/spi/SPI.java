/*
 * Plugin entry point: enabling it attaches the join listener, logs the server version and
 * registers config defaults before writing the config out. The simpleadmin command works only for
 * players holding simpleadmin.admin. It dispatches on its first argument to help, info, reload or
 * version, and each replies in red and yellow chat text. The join listener reads msg_join from the
 * same config that reload rereads.
 */
package me.brivelin.spi;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class SPI extends JavaPlugin {

    public void onEnable() {
        // Constructing the listener is enough to hook it up, because its constructor registers it
        // with the plugin manager.
        new PlayerListeners(this);
        getLogger().info("Plugin is enabled! Version: " + Bukkit.getVersion());
        //Some default configs.
        getConfig().addDefault("serverlock", false);
        // The default join text uses '&' colour codes that the join listener translates when it
        // sends the message.
        getConfig().addDefault("msg_join", "&cWelcome to the &eserver!");
        saveConfig(); //Saves the configs.
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console senders and a bare /simpleadmin with no arguments both return false, which makes
        // Bukkit show the command's usage; checking the length here also keeps args[0] below in
        // bounds.
        if (!(sender instanceof Player) || args.length == 0) return false;
        Player player = (Player)sender;
            //Start of all commands!
            if (cmd.getName().equalsIgnoreCase("simpleadmin") && player.hasPermission("simpleadmin.admin")) {
                    // Subcommand names are matched case-sensitively, so "Help" falls through to
                    // the final else.
                    if (args[0].equals("help")) {
                        player.sendMessage(ChatColor.RED + "/simpleadmin help "    + ChatColor.YELLOW + "Show this help page.");
                        player.sendMessage(ChatColor.RED + "/simpleadmin info [Player]" + ChatColor.YELLOW + "Show the target player's informations.");
                        player.sendMessage(ChatColor.RED + "/simpleadmin version" + ChatColor.YELLOW + "Show the plugin's version.");
                        player.sendMessage(ChatColor.RED + "/simpleadmin reload " + ChatColor.YELLOW + "Reload the plugin's config.");
                    }
                    //Informations
                    else if (args[0].equals("info")) {
                        // The target is found by scanning online players and comparing names
                        // without regard to case, so "info steve" matches Steve; with no name or
                        // no match nothing is sent, yet the command still returns true.
                        for (Player target : Bukkit.getServer().getOnlinePlayers()) {
                            if (args.length > 1 && target.getName().equalsIgnoreCase(args[1])) {
                                if (target.isOnline()) {
                                Location loc = target.getLocation();
                                // Block coordinates are the floored position, so an x of -0.3 is
                                // reported as -1.
                                int x = loc.getBlockX();
                                int y = loc.getBlockY();
                                int z = loc.getBlockZ();
                                player.sendMessage(ChatColor.RED + target.getName() + ChatColor.YELLOW + "'s informations:");
                                player.sendMessage(ChatColor.RED + "  OP: " + ChatColor.YELLOW + target.isOp());
                                player.sendMessage(ChatColor.RED + "  UUID: " + ChatColor.YELLOW + target.getUniqueId());
                                player.sendMessage(ChatColor.RED + "  Location: " + ChatColor.YELLOW + "( " + x + "," + y + "," + z + ", " + target.getWorld().getName() + " )");
                                player.sendMessage(ChatColor.RED + "  Flying: " + ChatColor.YELLOW + target.isFlying());
                                player.sendMessage(ChatColor.RED + "  Gamemode: " + ChatColor.YELLOW + target.getGameMode());
                                player.sendMessage(ChatColor.RED + "  Health: " + ChatColor.YELLOW + target.getHealth());
                                player.sendMessage(ChatColor.RED + "  Food: " + ChatColor.YELLOW + target.getFoodLevel());
                                player.sendMessage(ChatColor.RED + "  Exp: " + ChatColor.YELLOW + target.getExpToLevel());
                                player.sendMessage(ChatColor.RED + "  Address: " + ChatColor.YELLOW + target.getAddress());
                                player.sendMessage(ChatColor.RED + "  Banned: " + ChatColor.RED + target.isBanned());
                                } else if (!target.isOnline()) {
                                    Location loc = target.getLocation();
                                    int x = loc.getBlockX();
                                    int y = loc.getBlockY();
                                    int z = loc.getBlockZ();
                                    player.sendMessage(ChatColor.RED + target.getName() + ChatColor.YELLOW + "'s informations:");
                                    player.sendMessage(ChatColor.YELLOW + "The Player is "+ ChatColor.RED + "Offline" + ChatColor.YELLOW + " so sadly we can't show you all the informations.");
                                    player.sendMessage(ChatColor.RED + "  OP: " + ChatColor.YELLOW + target.isOp());
                                    player.sendMessage(ChatColor.RED + "  UUID: " + ChatColor.YELLOW + target.getUniqueId());
                                    player.sendMessage(ChatColor.RED + "  Location: " + ChatColor.YELLOW + "( " + x + "," + y + "," + z + target.getWorld() + " )");
                                    player.sendMessage(ChatColor.RED + "  Flying: " + ChatColor.YELLOW + target.getAllowFlight());
                                    player.sendMessage(ChatColor.RED + "  Gamemode: " + ChatColor.YELLOW + target.getGameMode());
                                    player.sendMessage(ChatColor.RED + "  Health: " + ChatColor.YELLOW + target.getHealth());
                                    player.sendMessage(ChatColor.RED + "  Food: " + ChatColor.YELLOW + target.getFoodLevel());
                                    player.sendMessage(ChatColor.RED + "  Exp: " + ChatColor.YELLOW + target.getExpToLevel());
                                    player.sendMessage(ChatColor.RED + "  Address: " + ChatColor.YELLOW + target.getAddress());
                                    player.sendMessage(ChatColor.RED + "  Banned: " + ChatColor.RED + target.isBanned());
                                }
                            }
                        }
                    }
                    //C O N F I G
                    else if (args[0].equals("reload")) {
                        player.sendMessage(ChatColor.RED + "Config " + ChatColor.YELLOW + "was reloaded.");
                        // After the confirmation the sender gets an upward velocity of one on the
                        // y axis, and only then is the config reread from disk.
                        player.setVelocity(new Vector(0, 1, 0));
                        // Reloading replaces the in-memory config, so later getConfig calls,
                        // including the join listener's, see the file's current values.
                        this.reloadConfig();
                    } else if (args[0].equals("version")) {
                        player.sendMessage(ChatColor.RED + "Version: " + ChatColor.YELLOW + Bukkit.getVersion());
                        // Like reload, version also pushes the sender upward.
                        player.setVelocity(new Vector(0, 1, 0));
                    } else {
                        // Any other first argument returns false, so Bukkit shows the usage text.
                        return false;
                    }
                    // Returning true after a handled subcommand stops Bukkit from also printing
                    // the usage.
                    return true;
            }
        // Reached when the command is not simpleadmin or the sender lacks simpleadmin.admin, and
        // both cases make Bukkit show the usage.
        return false;
    }
}
