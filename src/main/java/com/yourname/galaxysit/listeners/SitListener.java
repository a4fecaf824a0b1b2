/*
 * Seats players on invisible, gravity-free small armor stands spawned 1.7 blocks below them. A
 * static map from player UUID to stand is shared by the event handlers and the static methods.
 * sitPlayer toggles between seating and standing. Move and teleport events drag the stand along,
 * quitting removes it, and the periodic cleanup drops stands that have lost their rider.
 */
package com.yourname.galaxysit.listeners;

import com.yourname.galaxysit.GalaxySit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class SitListener implements Listener {

    private final GalaxySit plugin;
    /**
     * Static so that sitPlayer, removeAllArmorStands and cleanUpArmorStands see the same entries
     * as the handlers; each player has at most one stand.
     */
    private static final Map<UUID, ArmorStand> sittingPlayers = new HashMap<>();

    public SitListener(GalaxySit plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        if (sittingPlayers.containsKey(player.getUniqueId())) {
            ArmorStand armorStand = sittingPlayers.get(player.getUniqueId());
            armorStand.teleport(player.getLocation().add(0, -1.7, 0));
        }
    }

    @EventHandler
    public void onPlayerTeleport(PlayerTeleportEvent event) {
        Player player = event.getPlayer();
        if (sittingPlayers.containsKey(player.getUniqueId())) {
            ArmorStand armorStand = sittingPlayers.get(player.getUniqueId());
            armorStand.teleport(event.getTo().add(0, -1.7, 0));
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        if (sittingPlayers.containsKey(player.getUniqueId())) {
            ArmorStand armorStand = sittingPlayers.get(player.getUniqueId());
            armorStand.remove();
            // Dropping the entry as well as the entity keeps later lookups and cleanup from
            // reaching a removed stand.
            sittingPlayers.remove(player.getUniqueId());
        }
    }

    public static void sitPlayer(Player player, GalaxySit plugin) {
        if (sittingPlayers.containsKey(player.getUniqueId())) {
            ArmorStand armorStand = sittingPlayers.get(player.getUniqueId());
            armorStand.remove();
            sittingPlayers.remove(player.getUniqueId());

            // Stand-up example: a player at y 64.0 gives y 65.7; if block 65 is air, findValidY
            // returns 66 and the player is placed there.
            Location loc = player.getLocation().add(0, 1.7, 0);
            loc.setY(findValidY(loc));
            player.teleport(loc);
        } else {
            Location loc = player.getLocation().add(0, -1.7, 0);
            ArmorStand armorStand = (ArmorStand) player.getWorld().spawnEntity(loc, EntityType.ARMOR_STAND);
            armorStand.setVisible(false);
            armorStand.setGravity(false);
            armorStand.setSmall(true);
            // The passenger link is what cleanUpArmorStands checks to decide whether the seat is
            // still in use.
            armorStand.addPassenger(player);

            sittingPlayers.put(player.getUniqueId(), armorStand);

            // One tick later the stand is realigned with the player's position, but only while the
            // map still holds the player.
            new BukkitRunnable() {
                @Override
                public void run() {
                    if (sittingPlayers.containsKey(player.getUniqueId())) {
                        armorStand.teleport(player.getLocation().add(0, -1.7, 0));
                    }
                }
            }.runTaskLater(plugin, 1L);
        }
    }

    /**
     * Walks up from loc's block to the first air block, or to the block just below max height, and
     * returns that y plus one; with a max height of 320 a solid column returns 320.
     */
    private static double findValidY(Location loc) {
        Block block = loc.getBlock();
        // Stops at the world's top block, so a solid column still ends.
        while (!block.getType().isAir() && block.getY() < loc.getWorld().getMaxHeight() - 1) {
            block = block.getLocation().add(0, 1, 0).getBlock();
        }
        return block.getY() + 1;
    }

    public static void removeAllArmorStands() {
        sittingPlayers.values().forEach(ArmorStand::remove);
        sittingPlayers.clear();
    }

    public static void cleanUpArmorStands(GalaxySit plugin) {
        // An explicit iterator allows removing entries during the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<UUID, ArmorStand>> iterator = sittingPlayers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, ArmorStand> entry = iterator.next();
            ArmorStand armorStand = entry.getValue();
            // A stand with no passengers is removed from both the world and the map.
            if (armorStand.getPassengers().isEmpty()) {
                armorStand.remove();
                iterator.remove();
            }
        }
    }
}
