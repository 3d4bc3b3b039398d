// Stand-in, see README.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {
    public World getWorld() { return new World(); }

    public Location getLocation() { return new Location(0, 64, 0); }

    public Location getEyeLocation() { return new Location(0, 65.62, 0); }

    /**
     * Grants any permission to ops only, where Bukkit also honours each permission's default.
     */
    public boolean hasPermission(String permission) { return op; }

    public void playSound(Location at, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound + ", volume " + volume + ", pitch " + pitch);
    }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
