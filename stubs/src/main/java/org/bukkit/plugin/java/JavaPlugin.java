// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public static JavaPlugin load(Server server, File dataFolder) throws Exception {
        Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = server;
        plugin.configFile = new File(dataFolder, "config.yml");
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> server.commands.put(name, new Command()));
        plugin.onEnable();
        return plugin;
    }

    public void onEnable() {}
    public void onDisable() {}
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    public Server getServer() { return server; }
    public Command getCommand(String name) { return server.commands.get(name); }
    /**
     * This returns null until reloadConfig runs, while Bukkit's getConfig loads the file on first
     * use.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try {
            if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try {
            // No defaults from the bundled config.yml are attached, unlike Bukkit's reloadConfig.
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
