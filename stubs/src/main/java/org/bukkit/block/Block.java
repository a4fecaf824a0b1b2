// Stand-in.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Location getLocation) {
    public Material getType() { return getLocation.getWorld().types.getOrDefault(getLocation.toString(), Material.AIR); }
    /**
     * Only stores the type; Bukkit also applies physics.
     */
    public void setType(Material type) { getLocation.getWorld().types.put(getLocation.toString(), type); }
    public int getY() { return (int) getLocation.getY(); }
}
