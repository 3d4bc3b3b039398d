// Stand-in, see README.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private final List<Listener> listeners = new ArrayList<>();

    public static CommandSender getConsoleSender() { return System.out::println; }

    public Bukkit getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Here main reads console lines and plays a server from them; the real Bukkit class has no
     * main method.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        Map<String, Command> commands = new HashMap<>();
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, keys) -> commands.put(name, new Command(keys.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new Bukkit(), (String) yml.get("name"), commands);
        plugin.setEnabled(true);
        Map<String, CommandSender> players = new HashMap<>();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.split(" ");
            CommandSender sender = players.getOrDefault(words[0], getConsoleSender());
            if (words[0].equals("join")) {
                PlayerJoinEvent event = new PlayerJoinEvent(new Player(words[1], line.endsWith(" op")));
                players.put(words[1], event.getPlayer());
                for (Listener listener : plugin.getServer().listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            // Passes the join event to every @EventHandler method whatever its
                            // parameter type, whereas Bukkit dispatches by the event type a
                            // handler takes.
                            method.invoke(listener, event);
                        }
                    }
                }
                continue;
            }
            if (sender instanceof Player) {
                words = line.substring(line.indexOf('/') + 1).split(" ");
            }
            try {
                commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            } catch (RuntimeException e) {
                sender.sendMessage(commands.containsKey(words[0]) ? "An internal error occurred: " + e : "Unknown command: " + words[0]);
            }
        }
        plugin.setEnabled(false);
    }
}
