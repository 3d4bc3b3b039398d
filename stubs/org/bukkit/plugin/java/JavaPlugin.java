// Stand-in, see README.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Bukkit server;
    private Map<String, Command> commands;
    private File config;
    private FileConfiguration loaded;
    private boolean enabled;

    public void init(Bukkit server, String name, Map<String, Command> commands) {
        this.server = server;
        this.commands = commands;
        config = new File("plugins/" + name, "config.yml");
        reloadConfig();
    }

    public void onEnable() {}

    public void onDisable() {}

    public Logger getLogger() { return Logger.getLogger(getDataFolder().getName()); }

    public Bukkit getServer() { return server; }

    public Command getCommand(String name) { return commands.get(name); }

    public File getDataFolder() { return config.getParentFile(); }

    public FileConfiguration getConfig() { return loaded; }

    public void reloadConfig() {
        // Reads the file if present, else the config.yml resource, never both; Bukkit reads the
        // file and fills missing keys from the resource as defaults.
        try (InputStream in = config.exists() ? new FileInputStream(config) : getClass().getResourceAsStream("/config.yml")) {
            loaded = new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (config.exists()) {
            return;
        }
        config.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, config.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }
}
