/*
 * Hands configured items and armour to each player who respawns, reading item ids and amounts from
 * the plugin config. Constructing the listener registers it with the plugin manager, so the plugin
 * needs only to create it once. On each respawn, nine slot entries are added to the inventory
 * first, then the four armour pieces are set.
 */
package com.dortafen.respawn;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class RespawnListener implements Listener {

	private SpawnItem si;

	/**
	 * Registration happens here, so creating a second instance would register a second handler and
	 * items would be given twice.
	 */
	public RespawnListener(SpawnItem plugin) {
		this.si = plugin;
		this.si.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		si.log("Starting Item give");
		Player player = event.getPlayer();
		// The "number" value is only logged and plays no part in which items are given.
		int number = si.getConfig().getInt("number");
		this.si.log(Integer.toString(number));
		// i runs from 0 to 8, so sn runs from "1" to "9"; for example, i = 0 reads "slot1.item"
		// and "slot1.amount".
		for (int i = 0; i < 9; i++) {
			String sn = Integer.toString(i + 1);
			int item = si.getConfig().getInt("slot" + sn + ".item");
			int amt = si.getConfig().getInt("slot" + sn + ".amount");
			// Each slot has its own try, so a bad item id only skips that slot and the other slots
			// are still given.
			try {
				giveItem(player, item, amt);
			} catch (Exception e) {
				this.si.log("Invalid item for slot" + sn + ".item");
			}
		}
		// The armour calls are outside any try, so a failure here ends the handler.
		int head = si.getConfig().getInt("head");
		setHelmet(player, head);
		int chest = si.getConfig().getInt("chest");
		setChestplate(player, chest);
		int legs = si.getConfig().getInt("legs");
		setLegs(player, legs);
		int boots = this.si.getConfig().getInt("boots");
		setBoots(player, boots);
	}

	public void giveItem(Player player, int item, int amount) {
		PlayerInventory pi = player.getInventory();
		ItemStack is = new ItemStack(item, amount);
		// addItem puts the stack in any free space, so the slot number in the config does not fix
		// where the item ends up.
		pi.addItem(is);
	}

	public void setHelmet(Player player, int id) {
		PlayerInventory pi = player.getInventory();
		ItemStack is = new ItemStack(id);
		// The stack replaces whatever helmet is worn rather than adding to it.
		pi.setHelmet(is);
	}

	public void setChestplate(Player player, int id) {
		PlayerInventory pi = player.getInventory();
		ItemStack is = new ItemStack(id);
		pi.setChestplate(is);
	}

	public void setLegs(Player player, int id) {
		PlayerInventory pi = player.getInventory();
		ItemStack is = new ItemStack(id);
		pi.setLeggings(is);
	}

	public void setBoots(Player player, int id) {
		PlayerInventory pi = player.getInventory();
		ItemStack is = new ItemStack(id);
		pi.setBoots(is);
	}
}
