/* Bukkit API stand-in. */
package org.bukkit;

/**
 * Only two of Bukkit's many colours exist here.
 */
public enum ChatColor {
	GREEN, WHITE;

	public String toString() { return "\u00A7" + (this == GREEN ? 'a' : 'f'); }
}
