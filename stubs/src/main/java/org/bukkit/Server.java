// Stand-in server; main is the example.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> clock = new ArrayList<>();

    /**
     * This returns the server itself, while in Bukkit the plugin manager is a separate object.
     */
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void dispatchCommand(CommandSender sender, String name) {
        Command command = commands.get(name);
        // An unknown name throws NullPointerException here, while Bukkit's dispatchCommand returns
        // false.
        command.getExecutor().onCommand(sender, command, name, new String[0]);
    }

    public void schedule(Runnable task, long delay, long period) {
        long[] wait = {delay};
        clock.add(() -> {
            if (--wait[0] == 0) {
                task.run();
                wait[0] = period;
            }
        });
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) List.copyOf(clock).forEach(Runnable::run);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = JavaPlugin.load(server, new java.io.File("plugins/GalaxySit"));
        World world = new World();
        new Location(world, 0, 64, 0).getBlock().setType(Material.STONE);
        Player player = new Player(new Location(world, 0, 65, 0));
        server.dispatchCommand(player, "sit");
        server.tick(1);
        System.out.println("Stand at " + world.getEntities().get(0).getLocation());
        server.dispatchCommand(player, "sit");
        System.out.println("Player at " + player.getLocation());
        plugin.onDisable();
    }
}
