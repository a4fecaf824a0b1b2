// Stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
    public final Map<String, Material> types = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    /**
     * The type argument is ignored and an ArmorStand is always spawned, unlike Bukkit.
     */
    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = new ArmorStand(location);
        entities.add(entity);
        return entity;
    }

    public List<Entity> getEntities() { return entities; }
    public int getMaxHeight() { return 256; }
}
