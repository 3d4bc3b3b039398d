// Stand-in, see README.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {
    public <T> T spawn(Location location, Class<T> type) {
        System.out.println("Spawned " + type.getSimpleName() + " at " + location);
        // Always a Firework here, where Bukkit spawns the asked type.
        return type.cast(new Firework());
    }
}
