// Stand-in.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    AIR, STONE, CACTUS, LAVA;

    public boolean isAir() { return name().endsWith("AIR"); }

    /**
     * A null name gives null here, while Bukkit throws.
     */
    public static Material matchMaterial(String name) {
        return Arrays.stream(values()).filter(m -> m.name().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
