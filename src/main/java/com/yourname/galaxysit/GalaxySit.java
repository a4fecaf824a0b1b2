/*
 * Plugin entry point: enabling loads the config, registers the sit listener and the /sit command,
 * then starts a repeating armor stand cleanup; disabling removes every tracked stand.
 */
package com.yourname.galaxysit;

import com.yourname.galaxysit.commands.SitCommand;
import com.yourname.galaxysit.listeners.SitListener;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class GalaxySit extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("GalaxySit has been enabled!");

        saveDefaultConfig(); // Luo config.yml jos sitä ei ole
        ConfigManager.setupConfig(this); // Lataa asetukset

        getServer().getPluginManager().registerEvents(new SitListener(this), this);
        // Bukkit's getCommand returns null for a command not declared in the plugin descriptor, so
        // this line needs a "sit" entry there.
        getCommand("sit").setExecutor(new SitCommand(this));

        startAntiLagTask(); // Käynnistä anti-lag -tehtävä
    }

    @Override
    public void onDisable() {
        SitListener.removeAllArmorStands();
        getLogger().info("GalaxySit has been disabled!");
    }

    private void startAntiLagTask() {
        // The value is in server ticks and serves as both the first delay and the period; the
        // default of 20 is one second at 20 ticks per second.
        long interval = getConfig().getLong("anti-lag-interval", 20L);
        new BukkitRunnable() {
            @Override
            public void run() {
                SitListener.cleanUpArmorStands(GalaxySit.this);
            }
        }.runTaskTimer(this, interval, interval);
    }
}
