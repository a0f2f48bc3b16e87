// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private final UUID uniqueId = UUID.randomUUID();

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getServer().getOnlinePlayers().contains(this);
    }

    /**
     * Fixed position, unlike a real player's.
     */
    public Location getLocation() {
        return new Location(-0.5, 64, 0.5);
    }

    public boolean isOp() {
        return op;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public World getWorld() {
        return new World("world");
    }

    public boolean getAllowFlight() {
        return false;
    }

    public boolean isFlying() {
        return false;
    }

    public GameMode getGameMode() {
        return GameMode.SURVIVAL;
    }

    public double getHealth() {
        return 20;
    }

    public int getFoodLevel() {
        return 20;
    }

    public int getExpToLevel() {
        return 7;
    }

    public InetSocketAddress getAddress() {
        return new InetSocketAddress("localhost", 25565);
    }

    public boolean isBanned() {
        return false;
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    /**
     * Prints to standard output, prefixed by the bracketed name, rather than to the player's chat.
     */
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Does nothing in this stub.
     */
    public void setVelocity(Vector velocity) {
    }
}
