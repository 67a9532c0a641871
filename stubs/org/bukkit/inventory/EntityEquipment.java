/* Bukkit API stand-in. */
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Slots live in plain arrays with no entity behind them, whereas Bukkit's equipment is an
 * interface backed by the entity.
 */
public class EntityEquipment {
	private final ItemStack[] items = new ItemStack[5];
	private final float[] dropChances = new float[5];

	public ItemStack getHelmet() { return items[0]; }
	public void setHelmet(ItemStack item) { items[0] = item; }
	public ItemStack getChestplate() { return items[1]; }
	public void setChestplate(ItemStack item) { items[1] = item; }
	public ItemStack getLeggings() { return items[2]; }
	public void setLeggings(ItemStack item) { items[2] = item; }
	public ItemStack getBoots() { return items[3]; }
	public void setBoots(ItemStack item) { items[3] = item; }
	public ItemStack getItemInHand() { return items[4]; }
	public void setItemInHand(ItemStack item) { items[4] = item; }
	public float getHelmetDropChance() { return dropChances[0]; }
	public void setHelmetDropChance(float chance) { dropChances[0] = chance; }
	public float getChestplateDropChance() { return dropChances[1]; }
	public void setChestplateDropChance(float chance) { dropChances[1] = chance; }
	public float getLeggingsDropChance() { return dropChances[2]; }
	public void setLeggingsDropChance(float chance) { dropChances[2] = chance; }
	public float getBootsDropChance() { return dropChances[3]; }
	public void setBootsDropChance(float chance) { dropChances[3] = chance; }
	public float getItemInHandDropChance() { return dropChances[4]; }
	public void setItemInHandDropChance(float chance) { dropChances[4] = chance; }
	public String toString() { return Arrays.toString(items) + " drop " + Arrays.toString(dropChances); }
}
