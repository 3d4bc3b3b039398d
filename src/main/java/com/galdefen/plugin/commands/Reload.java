/*
 * Handles /dcreload: it rereads config.yml from disk and reports the configured reload message.
 * The console may always reload. A player needs the discordtools.admin permission and otherwise
 * gets the no-permission message without any reload.
 */
package com.galdefen.plugin.commands;

import com.galdefen.plugin.DiscordCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Reload implements CommandExecutor {
    public String configPath;
    private DiscordCommand plugin;

    public Reload(DiscordCommand plugin) {
        this.plugin = plugin;
    }

    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        // This configuration is fetched before any reload and is used only for the denial message.
        // The reload branches call getConfig again to read the fresh values.
        FileConfiguration config = plugin.getConfig();
        String reloaded = "Messages.reload-message";
        String nopermission = "Messages.no-permission-error";

        if (!(sender instanceof Player)) {
            plugin.reloadConfig();
            // The console message is sent without '&' colour-code translation.
            Bukkit.getConsoleSender().sendMessage(plugin.getConfig().getString(reloaded));
        } else {
            Player p = (Player) sender;
            if (p.hasPermission("discordtools.admin")) {
                plugin.reloadConfig();
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString(reloaded)));
            } else {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(nopermission)));
            }
        }
        // Returns true in every branch, so Bukkit never shows the usage text for this command.
        return true;
    }
}
