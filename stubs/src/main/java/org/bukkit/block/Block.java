// Stand-in.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Location location) {
    public Material getType() { return location.getWorld().types.getOrDefault(location.toString(), Material.AIR); }
    public void setType(Material type) { location.getWorld().types.put(location.toString(), type); }
    public int getY() { return (int) location.getY(); }
    public Location getLocation() { return location.clone(); }
}
