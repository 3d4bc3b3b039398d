/*
 * Runs as the Bukkit plugin entry point. On enable it makes sure a config.yml exists in the
 * plugin's data folder, attaches executors for the "discord" and "dcreload" commands, and
 * registers itself as a listener so joining players can get a configured greeting. Each executor
 * gets this instance and reads its shared configuration, so a reload through one of them changes
 * what all of them read afterwards.
 */
package com.galdefen.plugin;

import com.galdefen.plugin.commands.DiscordCMD;
import com.galdefen.plugin.commands.Reload;

import java.io.File;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class DiscordCommand extends JavaPlugin implements Listener {
    public String configPath;

    @Override
    public void onEnable() {
        getLogger().info("Initializing Discord-Tools");

        configInsert();
        commandRegister();

        getServer().getPluginManager().registerEvents(this, this);
        setEnabled(true);
    }

    @Override
    public void onDisable() {
        getLogger().info("Disabling the module: Command");
        getLogger().info("Disabling the module: On-Join Message");
        getLogger().info("Disabling the module: Reload Command");
    }

    public void configInsert() {
        File config = new File(this.getDataFolder(), "config.yml");
        // Keeps the string path of config.yml under the data folder.
        configPath = config.getPath();

        // Defaults are written only when the file is missing, so an existing file and its edits
        // are kept across restarts.
        if (!config.exists()) {
            getConfig().options().copyDefaults(true);
            saveDefaultConfig();
        }
    }

    private void commandRegister() {
        // getCommand returns null for a name not declared in the plugin descriptor, so
        // requireNonNull makes enabling fail at once instead of failing later.
        Objects.requireNonNull(this.getCommand("discord")).setExecutor(new DiscordCMD(this));
        Objects.requireNonNull(this.getCommand("dcreload")).setExecutor(new Reload(this));
    }

    @EventHandler
    public boolean onPlayerJoin(PlayerJoinEvent e) {
        FileConfiguration config = this.getConfig();
        String joinmessage = "Messages.join-message";
        String joinenabled = "Config.send-message-on-join";

        // getBoolean gives false for an absent key, so the greeting stays off unless the config
        // turns it on.
        if (config.getBoolean(joinenabled)) {
            Player p = e.getPlayer();
            // Turns '&' colour codes in the configured text, such as "&aWelcome", into Minecraft
            // colour codes before sending.
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(joinmessage)));
        }
        return true;
    }
}
