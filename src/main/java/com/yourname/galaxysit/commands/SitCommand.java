/*
 * Handles the sit command by checking, in order, that the sender is a player and that the block
 * one unit below the player's feet is not one ConfigManager reports as disabled. A failed check
 * sends that sender a message. A player who passes both is handed to SitListener.sitPlayer along
 * with the plugin.
 */
package com.yourname.galaxysit.commands;

import com.yourname.galaxysit.ConfigManager;
import com.yourname.galaxysit.GalaxySit;
import com.yourname.galaxysit.listeners.SitListener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SitCommand implements CommandExecutor {

    private final GalaxySit plugin;

    public SitCommand(GalaxySit plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only players can sit.");
        } else if (ConfigManager.isBlockDisabled(player.getLocation().add(0, -1, 0).getBlock().getType())) {
            player.sendMessage("You can't sit on this block.");
        } else {
            SitListener.sitPlayer(player, plugin);
        }
        // Every branch returns true, so Bukkit never shows the command's usage text, even after a
        // refusal.
        return true;
    }
}
