// Stand-in, see README.
package org.bukkit;

/**
 * One constant only, unlike Bukkit.
 */
public enum Sound {
    ENTITY_PLAYER_LEVELUP
}
