// Stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> values) {
    /**
     * Paths are flat keys here, unlike Bukkit's dotted section paths.
     */
    public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, List.of()); }

    public long getLong(String path, long def) { return values.get(path) instanceof Number n ? n.longValue() : def; }
}
