/*
 * Tests the same plugin under the plugin.yml name RespawnItems, in a new Server for each test. The
 * kit stacks now carry damage and data values. getEnchantmentFindsNamedOrGivesNull checks
 * enchantment lookup by name through a RespawnListener built on the running plugin. Sender
 * messages collect in chat and logger messages in log.
 */
package com.dortafen.respawn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.junit.Before;
import org.junit.Test;

public class SpawnItemTest {

	/**
	 * The data folder takes the plugin.yml name RespawnItems, not the class name, because
	 * Server.load names it that way.
	 */
	private static final Path CONFIG = Path.of("target/RespawnItems/config.yml");
	private static final Path BUNDLED = Path.of("target/classes/config.yml");
	/**
	 * The last slot, 35x64/14/14, reads as item 35, amount 64, damage 14 and data value 14.
	 * ItemStack adds the /damage/data part only when one of them is nonzero.
	 */
	private static final String KIT = "slots: 272x1 274x1 273x1 275x1 297x8 260x4 50x16 5x32 35x64/14/14"
			+ " worn: 298x1 299x1 300x1 301x1";
	private final List<String> log = new ArrayList<>();
	private final List<String> chat = new ArrayList<>();
	private final Player steve = new Player("Steve") {
		public void sendMessage(String message) {
			chat.add(message);
		}
	};
	private final Server server = new Server();
	private SpawnItem plugin;

	@Before
	public void setUp() throws Exception {
		// The logger is looked up by the plugin.yml name, which is the name the plugin's own
		// logger uses.
		Logger.getLogger("RespawnItems").setFilter(record -> log.add(record.getMessage()));
		Files.deleteIfExists(CONFIG);
		plugin = (SpawnItem) server.load(new File("target/classes"));
	}

	private String respawn() {
		Player player = new Player("Alex");
		server.getPluginManager().callEvent(new PlayerRespawnEvent(player));
		return player.getInventory().toString();
	}

	@Test
	public void enableWritesBundledConfigAndStopIsLogged() throws Exception {
		assertEquals(-1, Files.mismatch(BUNDLED, CONFIG));
		assertTrue(log.contains("RespawnItems was enabled"));
		plugin.onDisable();
		assertTrue(log.contains("RespawnItems was disabled"));
	}

	@Test
	public void helpGoesToPlayerChatOrConsoleLog() {
		server.dispatchCommand(steve, "si");
		server.dispatchCommand(chat::add, "si help");
		assertEquals(ChatColor.BLUE + "/si reload - Reload the SpawnItems config", chat.get(3));
		// The list comparison holds only if chat has exactly four lines, the same help text that
		// ends the log.
		assertEquals(chat, log.subList(log.size() - 4, log.size()));
	}

	@Test
	public void respawnGivesKitThatReloadAndResetChange() throws Exception {
		assertEquals(KIT, respawn());
		// The damage and "data value" keys on slot2 turn into the /3/14 suffix expected on the
		// next check.
		Files.writeString(CONFIG, "slot1: {item: 0, amount: 1}\nslot2: {item: 35, amount: 4, damage: 3, data value: 14}\nhead: 310\n");
		server.dispatchCommand(steve, "si reload");
		assertEquals("slots: 35x4/3/14 worn: 310x1 0x1 0x1 0x1", respawn());
		assertTrue(log.contains("Invalid item for slot1.item"));
		// The reset comes from a console-style sender and writes the bundled file back, as the
		// mismatch check below confirms.
		server.dispatchCommand(chat::add, "si reset");
		assertEquals(-1, Files.mismatch(BUNDLED, CONFIG));
		assertEquals(KIT, respawn());
		assertEquals(Arrays.asList(ChatColor.RED + "Plugin config reloaded",
				ChatColor.RED + "Plugin config reset"), chat);
	}

	@Test
	public void unknownOrExtraArgumentGetsUsage() {
		server.dispatchCommand(steve, "si nope");
		server.dispatchCommand(chat::add, "si help me");
		assertEquals(Arrays.asList("/si [help|reload|reset]", "/si [help|reload|reset]"), chat);
	}

	@Test
	public void getEnchantmentFindsNamedOrGivesNull() throws Exception {
		// The config is written before the listener is built, so the listener finds these two slot
		// entries.
		Files.writeString(CONFIG, "slot1: {enchantment: DURABILITY}\nslot2: {enchantment: SHARPNESS}\n");
		// This listener is not registered with the PluginManager, so respawns never reach it.
		RespawnListener listener = new RespawnListener(plugin);
		assertEquals(Enchantment.DURABILITY, listener.getEnchantment(1));
		// SHARPNESS is not a constant of the Enchantment enum, so looking it up gives null.
		assertNull(listener.getEnchantment(2));
		// The started plugin uses this data folder too.
		Files.delete(CONFIG);
	}
}
