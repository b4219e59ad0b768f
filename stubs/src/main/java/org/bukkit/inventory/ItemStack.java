// Bukkit server API stand-in, written for this project.
package org.bukkit.inventory;

public class ItemStack {

	final int type;
	final int amount;
	private final short damage;
	private final byte data;

	public ItemStack(int type) {
		this(type, 1);
	}

	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0, (byte) 0);
	}

	public ItemStack(int type, int amount, short damage, byte data) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		this.data = data;
	}

	// id x amount, then /damage/data value where set
	@Override
	public String toString() {
		return type + "x" + amount + (damage != 0 || data != 0 ? "/" + damage + "/" + data : "");
	}
}
