// Bukkit server API stand-in, written for this project.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

	private final ItemStack[] contents = new ItemStack[36];
	private ItemStack helmet;
	private ItemStack chestplate;
	private ItemStack leggings;
	private ItemStack boots;

	// Each stack takes the first free space; one that finds none is dropped.
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			if (item.type <= 0 || item.amount <= 0) {
				throw new IllegalArgumentException("Invalid item " + item);
			}
			// Bukkit merges matching stacks and returns what did not fit; this stub does neither.
			int free = Arrays.asList(contents).indexOf(null);
			if (free >= 0) {
				contents[free] = item;
			}
		}
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("slots:");
		for (ItemStack item : contents) {
			if (item != null) {
				text.append(' ').append(item);
			}
		}
		return text + " worn: " + helmet + " " + chestplate + " " + leggings + " " + boots;
	}
}
