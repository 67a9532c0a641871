/* Bukkit API stand-in. */
package org.bukkit;

/**
 * This stub defines far fewer constants than Bukkit's Material.
 */
public enum Material {
	AIR(0), PUMPKIN(86), DIAMOND_SWORD(276), DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311),
	DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313), SKULL_ITEM(397);

	private final int id;

	Material(int id) { this.id = id; }
	public int getId() { return id; }
}
