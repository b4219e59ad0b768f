// Stand-in for the Bukkit server API, written for this project.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		this.name = name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	// The server's console shows what the player would read in chat.
	public void sendMessage(String message) {
		System.out.println("<" + name + "> " + message);
	}
}
