// Bukkit server API stand-in, written for this project.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private Map<?, ?> commands;
	public static boolean loading;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Loads a plugin jar or classes folder as plugin.yml describes it, and enables it.
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() },
				Server.class.getClassLoader());
		Map<?, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		String name = (String) description.get("name");
		commands = (Map<?, ?>) description.get("commands");
		loading = true;
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
				.getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(file.getAbsoluteFile().getParentFile(), name));
		plugin.onEnable();
		return plugin;
	}

	// Runs a command line without its slash; false when plugin.yml names no such command.
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		// Only exact plugin.yml command keys match here. Bukkit's command map also accepts aliases
		// and ignores letter case.
		Map<?, ?> command = (Map<?, ?>) commands.get(words[0]);
		if (command == null) {
			return false;
		}
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (!plugin.onCommand(sender, new Command(words[0]), words[0], args)) {
			// The usage text is sent exactly as written. Bukkit first replaces <command> in it
			// with the label that was used.
			sender.sendMessage((String) command.get("usage"));
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server();
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.trim().split(" ", 2);
			if (words[0].equals("respawn") && words.length == 2) {
				Player player = new Player(words[1]);
				server.pluginManager.callEvent(new PlayerRespawnEvent(player));
				System.out.println(words[1] + ": " + player.getInventory());
			} else if (words.length == 2 && words[1].startsWith("/")) {
				server.dispatchCommand(new Player(words[0]), words[1].substring(1));
			} else if (!server.dispatchCommand(System.out::println, line)) {
				System.out.println("Unknown command: " + line);
			}
		}
		server.plugin.onDisable();
	}
}
