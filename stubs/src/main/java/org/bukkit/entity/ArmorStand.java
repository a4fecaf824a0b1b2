// Stand-in.
package org.bukkit.entity;

public class ArmorStand extends Entity {
    public ArmorStand(org.bukkit.Location location) { super(location); }

    /**
     * These setters ignore their argument, unlike Bukkit's.
     */
    public void setVisible(boolean visible) {}
    public void setGravity(boolean gravity) {}
    public void setSmall(boolean small) {}
}
