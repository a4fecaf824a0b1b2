// Stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity {
    private final UUID id = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Location location;

    public Entity(Location location) { this.location = location.add(0, 0, 0); }

    public UUID getUniqueId() { return id; }
    public Location getLocation() { return location.add(0, 0, 0); }
    public World getWorld() { return location.getWorld(); }
    /**
     * This returns the live list, so clearing it dismounts riders, while Bukkit returns a copy.
     */
    public List<Entity> getPassengers() { return passengers; }
    public boolean addPassenger(Entity passenger) { return passengers.add(passenger); }
    public void remove() { getWorld().getEntities().remove(this); }
    public boolean teleport(Location to) { location = to.add(0, 0, 0); return true; }
}
