// Bukkit server API stand-in, written for this project.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), BLUE('9'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
