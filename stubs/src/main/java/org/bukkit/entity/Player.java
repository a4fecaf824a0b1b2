// Stand-in.
package org.bukkit.entity;

public class Player extends Entity implements org.bukkit.command.CommandSender {
    public Player(org.bukkit.Location location) { super(location); }

    /**
     * This prints to standard output, while Bukkit sends the message to the player's chat.
     */
    public void sendMessage(String message) { System.out.println(message); }
}
