/*
 * Handles the /discord command. A non-player sender gets a console message instead. A player gets
 * the configured Discord text with '&' colour codes translated. When decorations are enabled, the
 * player also gets a firework at eye level and a configured sound. Every value is read from the
 * plugin's current configuration on each call, so a reload takes effect on the next use.
 */
package com.galdefen.plugin.commands;

import com.galdefen.plugin.DiscordCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class DiscordCMD implements CommandExecutor {
    public String configPath;
    private DiscordCommand plugin;

    public DiscordCMD(DiscordCommand plugin) {
        this.plugin = plugin;
    }

    /**
     * Spawns a firework entity at the player's eye location in the player's own world.
     */
    public void launchFirework(Player p, int speed) {
        Firework fw = p.getWorld().spawn(p.getEyeLocation(), Firework.class);
        fw.getFireworkMeta();

    }

    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        FileConfiguration config = plugin.getConfig();

        // Returning false makes Bukkit show the command's usage text as well as the console
        // message.
        if (!(sender instanceof Player)) {
            String consolecommand = "Messages.cannot-execute-by-console";
            Bukkit.getConsoleSender().sendMessage(config.getString(consolecommand));
            return false;
        }

        Player p = (Player) sender;
        String path = "Config.decorations";
        String text = "Config.discord-message-text";
        String sound = "Config.command-sound";

        // The text is sent in both branches; this flag only adds the firework and the sound.
        if (config.getBoolean(path)) {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString(text)));
            launchFirework(p, 2);
            // Sound.valueOf needs the configured string to match a Sound constant name exactly, or
            // it throws IllegalArgumentException. Volume is 2 and pitch is 1.
            p.playSound(p.getLocation(), Sound.valueOf(config.getString(sound)), 2, 1);
        } else {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&',config.getString(text)));
        }
        return true;
    }
}
