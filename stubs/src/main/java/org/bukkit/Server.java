// Stand-in for a Minecraft server, which is not rebuilt here.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this class loads the one plugin named in
 * plugin.yml and drives it directly.
 */
public class Server {
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Map<String, Object>> commands;
    private final JavaPlugin plugin;

    public Server(File pluginFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(name, new File(pluginFolder, name));
        plugin.onEnable();
    }

    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player join(String name, boolean op) throws ReflectiveOperationException {
        Player player = new Player(name, op);
        onlinePlayers.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void dispatchCommand(Player player, String line) {
        // Unlike Bukkit, which takes the line without a slash, this drops the first character.
        String[] words = line.substring(1).split(" ");
        Map<String, Object> command = commands.get(words[0]);
        if (command != null && !plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            player.sendMessage(command.get("usage").toString().replace("<command>", words[0]));
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            if (words[0].equals("join")) {
                server.join(words[1].replace(" op", ""), words[1].endsWith(" op"));
            }
            for (Player player : server.onlinePlayers) {
                if (player.getName().equals(words[0])) {
                    server.dispatchCommand(player, words[1]);
                }
            }
        }
    }
}
