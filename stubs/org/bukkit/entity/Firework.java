// Stand-in, see README.
package org.bukkit.entity;

public class Firework {
    public void getFireworkMeta() {}
}
