// Stand-in, see README.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Object root) {
    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean value) {}

    /**
     * Casts, so non-string values throw, where Bukkit returns their text.
     */
    public String getString(String path) { return (String) get(path); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }
}
