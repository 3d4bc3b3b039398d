// Stand-in, see README.
package org.bukkit;

/**
 * No world, yaw or pitch, unlike Bukkit.
 */
public record Location(double x, double y, double z) {
}
