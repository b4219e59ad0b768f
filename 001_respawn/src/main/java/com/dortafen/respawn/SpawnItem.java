/*
 * Runs the plugin, which creates the respawn listener and provides logging and the "/si" command.
 * The command shows help, reloads the config from disk, or resets it to the bundled default.
 */
package com.dortafen.respawn;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SpawnItem extends JavaPlugin {

	public void onEnable() {
		// The listener is created before saveDefaultConfig, but it reads the config only on
		// respawns, which come after enabling.
		new RespawnListener(this);
		saveDefaultConfig();
		log("SpawnItem was enabled");
	}

	public void onDisable() {
		log("SpawnItem was disabled");
	}

	public void log(String log) {
		getLogger().info(log);
	}

	/**
	 * Arguments are compared case-sensitively. Any other command or argument count returns false,
	 * which Bukkit treats as incorrect usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		Player player = null;
		if (sender instanceof Player) {
			player = (Player) sender;
		}
		if (cmd.getName().equalsIgnoreCase("si") && args.length == 0) {
			sendHelp(player, sender);
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("si") && args.length == 1) {
			if ("help".equals(args[0])) {
				sendHelp(player, sender);
				return true;
			}
			if ("reload".equals(args[0])) {
				reloadConfig();
				sender.sendMessage(ChatColor.RED
						+ "Plugin config reloaded");
				return true;
			}
			if ("reset".equals(args[0])) {
				// The bundled config.yml overwrites the file on disk, and then it is reloaded so
				// the in-memory config matches.
				saveResource("config.yml", true);
				reloadConfig();
				sender.sendMessage(ChatColor.RED
						+ "Plugin config reset");
				return true;
			}
		}
		return false;
	}

	/**
	 * A non-null player means a player ran the command, so the help goes to chat; for any other
	 * sender, it goes to the server log.
	 */
	public void sendHelp(Player player, CommandSender sender) {
		if (player != null) {
			sender.sendMessage(ChatColor.GOLD
					+ "Available commands for SpawnItems:");
			sender.sendMessage(ChatColor.BLUE
					+ "/si - Bring up this help menu");
			sender.sendMessage(ChatColor.BLUE
					+ "/si help - Bring up this help menu");
			sender.sendMessage(ChatColor.BLUE
					+ "/si reload - Reload the SpawnItems config");
		} else {
			log(ChatColor.GOLD
					+ "Available commands for SpawnItems:");
			log(ChatColor.BLUE + "/si - Bring up this help menu");
			log(ChatColor.BLUE + "/si help - Bring up this help menu");
			log(ChatColor.BLUE + "/si reload - Reload the SpawnItems config");
		}
	}
}
