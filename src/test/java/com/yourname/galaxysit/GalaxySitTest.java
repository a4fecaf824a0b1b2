/*
 * Drives the plugin through the stub server with JUnit 4. The first test covers refusal of
 * non-players and disabled blocks, and seating on a stand 1.7 below the player. It then checks
 * that the stand follows the player on ticks, move events and teleport events, that a second sit
 * stands the player up, and that quitting removes the stand. The second test loads a config.yml
 * written beforehand and checks that an empty stand is removed after the anti-lag interval.
 */
package com.yourname.galaxysit;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class GalaxySitTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Server server = new Server();
    private final World world = new World();
    /**
     * This is the same list object the world holds, so it reflects stands spawned or removed
     * later.
     */
    private final List<Entity> stands = world.getEntities();
    private final Player player = new Player(new Location(world, 0, 65, 0));

    private void sitOn(Material block) {
        new Location(world, 0, 64, 0).getBlock().setType(block);
        server.dispatchCommand(player, "sit");
    }

    private void moveTo(double y, Object event) throws Exception {
        player.teleport(new Location(world, 0, y, 0));
        if (event == null) server.tick(1);
        else server.callEvent(event);
        // The stand must end exactly 1.7 below the player, so y 70 expects 68.3.
        assertEquals(y - 1.7, stands.get(0).getLocation().getY(), 0);
    }

    @Test
    public void sitFollowStandAndQuit() throws Exception {
        JavaPlugin.load(server, folder.getRoot());
        List<String> said = new ArrayList<>();
        // A method reference acts as a non-player sender, so this call must be refused with
        // exactly one message.
        server.dispatchCommand(said::add, "sit");
        sitOn(Material.CACTUS);
        assertTrue(stands.isEmpty() && said.size() == 1);
        sitOn(Material.STONE);
        assertEquals(List.of(player), stands.get(0).getPassengers());
        assertEquals(63.3, stands.get(0).getLocation().getY(), 0);
        moveTo(70, null);
        moveTo(80, new PlayerMoveEvent(player));
        moveTo(90, new PlayerTeleportEvent(player, new Location(world, 0, 90, 0)));
        new Location(world, 0, 91, 0).getBlock().setType(Material.STONE);
        server.dispatchCommand(player, "sit");
        // With stone at 91, standing up from 90 is expected to leave the player at 93.
        assertEquals(93, player.getLocation().getY(), 0);
        assertTrue(stands.isEmpty());
        server.dispatchCommand(player, "sit");
        assertFalse(stands.isEmpty());
        server.callEvent(new PlayerQuitEvent(player));
        assertTrue(stands.isEmpty());
    }

    @Test
    public void existingConfigAndAntiLag() throws Exception {
        Files.writeString(folder.newFile("config.yml").toPath(), "disabled-blocks: [NOPE]\nanti-lag-interval: 5");
        JavaPlugin.load(server, folder.getRoot());
        sitOn(Material.CACTUS);
        stands.get(0).getPassengers().clear();
        // With an interval of 5, the empty stand survives four ticks and goes on the fifth.
        server.tick(4);
        assertEquals(1, stands.size());
        server.tick(1);
        assertTrue(stands.isEmpty());
    }
}
