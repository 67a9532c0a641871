/* Bukkit API stand-in. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(Material type) { this(type, 1); }
	public Material getType() { return type; }
	public int getTypeId() { return type.getId(); }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public ItemStack clone() { return new ItemStack(type, amount); }
	/**
	 * Prints as "1 PUMPKIN", unlike Bukkit's ItemStack{PUMPKIN x 1}.
	 */
	public String toString() { return amount + " " + type; }
}
