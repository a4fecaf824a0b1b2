// Stand-in.
package org.bukkit.event.player;

public record PlayerTeleportEvent(org.bukkit.entity.Player getPlayer, org.bukkit.Location getTo) {}
