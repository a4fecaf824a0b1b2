/*
 * Loads the plugin config and caches the materials listed under disabled-blocks in a static set,
 * which isBlockDisabled answers from; setupConfig must run first, because config stays null until
 * then.
 */
package com.yourname.galaxysit;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    private static FileConfiguration config;
    private static Set<Material> disabledBlocks = new HashSet<>();

    public static void setupConfig(GalaxySit plugin) {
        plugin.saveDefaultConfig();
        plugin.reloadConfig();
        config = plugin.getConfig();

        // Disabled blocks lataus
        loadDisabledBlocks();
    }

    private static void loadDisabledBlocks() {
        // Clearing first makes a repeat setupConfig replace the set instead of merging old and new
        // entries.
        disabledBlocks.clear();
        List<String> blocks = config.getStringList("disabled-blocks");
        for (String blockName : blocks) {
            // matchMaterial gives null for a name it cannot resolve, so that entry is skipped
            // silently and the block stays enabled.
            Material mat = Material.matchMaterial(blockName);
            if (mat != null) disabledBlocks.add(mat);
        }
    }

    public static boolean isBlockDisabled(Material mat) {
        return disabledBlocks.contains(mat);
    }
}
