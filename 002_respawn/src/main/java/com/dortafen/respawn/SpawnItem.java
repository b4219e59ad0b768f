/*
 * Plugin entry point that starts the respawn listener, makes sure a config.yml exists and answers
 * the /si command. The listener reads config on every respawn, so reload and reset here change
 * what players receive from their next respawn on.
 */
package com.dortafen.respawn;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SpawnItem extends JavaPlugin {

	public void onEnable() {
		new RespawnListener(this);
		// Writes the bundled config.yml only when none exists, so an edited file is kept.
		this.saveDefaultConfig();
		this.log("RespawnItems was enabled");
	}

	public void onDisable() {
		this.log("RespawnItems was disabled");
	}

	public void log(String s) {
		this.getLogger().info(s);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Stays null for console and other non-player senders, and sendHelp uses this to choose
		// between chat messages and the server log.
		Player player = null;
		if (sender instanceof Player) {
			player = (Player) sender;
		}
		if(cmd.getName().equalsIgnoreCase("si") && args.length == 0) {
			sendHelp(player, sender);
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("si") && args.length == 1) {
			if(args[0].equals("help")) {
				sendHelp(player, sender);
				return true;
			}
			if(args[0].equals("reload")) {
				this.reloadConfig();
				sender.sendMessage(ChatColor.RED + "Plugin config reloaded");
				return true;
			}
			if(args[0].equals("reset")) {
				// The true flag overwrites config.yml with the bundled copy, and the reload then
				// replaces the values held in memory.
				this.saveResource("config.yml", true);
				this.reloadConfig();
				sender.sendMessage(ChatColor.RED + "Plugin config reset");
				return true;
			}
		}
		// Reached for any other single argument or more than one argument, and returning false
		// lets Bukkit show the command's usage text.
		return false;
	}

	public void sendHelp(Player player, CommandSender sender) {
		if(player != null) {
			sender.sendMessage(ChatColor.GOLD + "Available commands for SpawnItems:");
			sender.sendMessage(ChatColor.BLUE + "/si - Bring up this help menu");
			sender.sendMessage(ChatColor.BLUE + "/si help - Bring up this help menu");
			sender.sendMessage(ChatColor.BLUE + "/si reload - Reload the SpawnItems config");
		} else {
			this.log(ChatColor.GOLD + "Available commands for SpawnItems:");
			this.log(ChatColor.BLUE + "/si - Bring up this help menu");
			this.log(ChatColor.BLUE + "/si help - Bring up this help menu");
			this.log(ChatColor.BLUE + "/si reload - Reload the SpawnItems config");
		}
	}

}
