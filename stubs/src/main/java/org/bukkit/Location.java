// Stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * This returns a new location, while Bukkit's add changes this location and returns it.
     */
    public Location add(double dx, double dy, double dz) { return new Location(world, x + dx, y + dy, z + dz); }
    public World getWorld() { return world; }
    public double getY() { return y; }
    public void setY(double y) { this.y = y; }
    public Block getBlock() { return new Block(new Location(world, Math.floor(x), Math.floor(y), Math.floor(z))); }
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
