/*
 * Greets each joining player with the configured join message, and registers itself with the
 * server's plugin manager as soon as it is constructed.
 */
package me.brivelin.spi;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListeners implements Listener {
    private SPI plugin;

    public PlayerListeners(SPI plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        // The '&' colour codes in msg_join become chat colours, so "&c" shows as red.
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("msg_join")));
    }
}
