// Stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * This returns nothing, while Bukkit returns the scheduled BukkitTask.
     */
    public void runTaskLater(JavaPlugin plugin, long delay) { runTaskTimer(plugin, delay, 0); }
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) { plugin.getServer().schedule(this, delay, period); }
}
