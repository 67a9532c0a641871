/* Bukkit API stand-in. */
package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity {
	private final GameMode gameMode;
	private final String permission;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(GameMode gameMode, String permission) {
		super(EntityType.PLAYER);
		this.gameMode = gameMode;
		this.permission = permission;
	}

	public boolean hasPermission(String name) { return name.equals(permission); }
	public GameMode getGameMode() { return gameMode; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return getEquipment().getItemInHand(); }
	public void setItemInHand(ItemStack item) { getEquipment().setItemInHand(item); }

	public static class PlayerInventory extends ArrayList<ItemStack> {
		/**
		 * Appends the stack as it is, whereas Bukkit merges it into existing stacks and returns
		 * the leftovers.
		 */
		public void addItem(ItemStack item) { add(item); }
	}
}
