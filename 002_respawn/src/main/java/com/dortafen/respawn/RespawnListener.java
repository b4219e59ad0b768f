/*
 * Equips each player on respawn from the plugin's config by adding up to nine configured items to
 * the inventory and then filling the helmet, chest, leggings and boots slots. All config reads and
 * logging go through the shared SpawnItem instance, and values are read fresh on every respawn, so
 * a reload takes effect at the next one. The handler turns config numbers into calls to giveItem
 * and the four armour setters, each of which builds a new ItemStack.
 */
package com.dortafen.respawn;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class RespawnListener implements Listener {

	private SpawnItem si;

	public RespawnListener(SpawnItem plugin)
	{
		this.si = plugin;
		// Registering here means constructing the listener is all the plugin must do to start
		// receiving respawn events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority=EventPriority.NORMAL)
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		si.log("Starting Item give");
		Player player = event.getPlayer();
		for (int i=0; i<9; ++i) {
			// Config slot numbers start at 1
			String sn = Integer.toString(i+1);
			// For i = 0 the keys are slot1.item, slot1.amount, slot1.damage and slot1.data value,
			// and a missing key reads as 0.
			int id = si.getConfig().getInt("slot" + sn + ".item");
			int amount = si.getConfig().getInt("slot" + sn + ".amount");
			short damage = (short) si.getConfig().getInt("slot" + sn + ".damage");
			byte data = (byte) si.getConfig().getInt("slot" + sn + ".data value");
			try {
				// addItem places the stack wherever it fits, so the slot number only names the
				// config section, not an inventory position.
				giveItem(player, id, amount, damage, data);
			} catch (Exception e) {
				// Any exception from building or adding the stack is logged and the loop moves on,
				// so one bad slot does not stop the other slots or the armour.
				si.log("Invalid item for slot" + sn + ".item");
			}
		}
		//TODO add (functioning) enchantment support for items in hotbar
		int helmet = si.getConfig().getInt("head");
		setHelmet(player, helmet);
		int chest = si.getConfig().getInt("chest");
		setChestplate(player, chest);
		int legs = si.getConfig().getInt("legs");
		setLegs(player, legs);
		int boots = si.getConfig().getInt("boots");
		setBoots(player, boots);
	}

	// Give the player constructed items
	public void giveItem(Player player, int id, int amount, short damage, byte data) {
		PlayerInventory inventory = player.getInventory();
		ItemStack item = new ItemStack(id, amount, damage, data);
		inventory.addItem(item);
	}

	// Get the enchantment from the config file
	public Enchantment getEnchantment(int slot) {
		// For slot 3 this reads slot3.enchantment and looks the enchantment up by that name.
		String s = si.getConfig().getString("slot" + slot + ".enchantment");
		return Enchantment.getByName(s);
	}

	// Set a player's helmet slot
	public void setHelmet(Player player, int id) {
		PlayerInventory inventory = player.getInventory();
		ItemStack item = new ItemStack(id);
		inventory.setHelmet(item);
	}

	// Set a player's chest slot
	public void setChestplate(Player player, int id) {
		PlayerInventory inventory = player.getInventory();
		ItemStack item = new ItemStack(id);
		inventory.setChestplate(item);
	}

	// Set a player's leggings slot
	public void setLegs(Player player, int id) {
		PlayerInventory inventory = player.getInventory();
		ItemStack item = new ItemStack(id);
		inventory.setLeggings(item);
	}

	// Set a player's boots slot
	public void setBoots(Player player, int id) {
		PlayerInventory inventory = player.getInventory();
		ItemStack item = new ItemStack(id);
		inventory.setBoots(item);
	}
}
