/*
 * Lets a player with the entitygearup.use permission right-click a living, non-player entity while
 * holding an item, and puts one of that item on the entity as equipment. On enable it starts
 * metrics, registers itself as the listener and logs to the console. The interaction handler asks
 * ItemClass which slot the held item fits and whether the entity may wear it, then fills that
 * slot. In creative mode the player's stack is left as it is; in any other mode one item is taken
 * from the hand, and the piece it replaces may be handed back.
 */
package me.garrivik.EntityGearUp;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class EntityGearUp extends JavaPlugin implements Listener {

	private Metrics metrics;

	public void onEnable() {
		try {
			metrics = new Metrics(this);
			metrics.start();
		} catch (IOException e) {
		}
		this.log("Registering events...");
		this.getServer().getPluginManager().registerEvents(this, this);
		this.log(this.getDescription().getName() + ' '
				+ this.getDescription().getVersion() + " enabled!");
		this.log("Made by " + ChatColor.GREEN + "ExampleDev" + ChatColor.WHITE
				+ " :)");
	}

	public void onDisable() {
		this.log(this.getDescription().getName() + ' '
				+ this.getDescription().getVersion() + " disabled.");
		this.log("Made by " + ChatColor.GREEN + "ExampleDev" + ChatColor.WHITE
				+ " :)");
	}

	/**
	 * Every console line gets a white prefix holding the plugin name in brackets.
	 */
	private void log(final String msg) {
		this.getServer().getConsoleSender()
				.sendMessage(
						ChatColor.WHITE + "["
								+ this.getDescription().getName() + "] " + msg);
	}

	/**
	 * HIGHEST priority means this handler runs after lower-priority handlers, so the isCancelled
	 * check sees their cancellations.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerInteractEntity(final PlayerInteractEntityEvent event) {
		if (event.isCancelled()) {
			return;
		}
		final Player p = event.getPlayer();
		if (!p.hasPermission("entitygearup.use")) {
			return;
		}
		final Entity entity = event.getRightClicked();
		final ItemStack is = p.getItemInHand();
		if (is == null || is.getType() == Material.AIR) {
			return;
		}
		final ItemClass itemClass = ItemClass.getByItemStack(is);
		if (itemClass == null) {
			return;
		}
		if (!(entity instanceof LivingEntity)) {
			return;
		}
		final LivingEntity livingEntity = (LivingEntity) entity;
		if (!itemClass.isAllowedByEntity(livingEntity)) {
			return;
		}
		// Players are turned away here, after the slot check, so the PLAYER entries that ItemClass
		// allows never lead to a change of equipment.
		if (livingEntity instanceof Player) {
			return;
		}
		// Only one item goes onto the entity. For example, a held stack of 5 puts a clone with
		// amount 1 in the slot, and the held stack's amount changes only in the survival branch.
		ItemStack copy = is.clone();
		copy.setAmount(1);
		final EntityEquipment equipment = livingEntity.getEquipment();
		// Creative sets the slot without touching drop chances or the player's hand. Survival and
		// every other game mode share the default branch.
		switch (p.getGameMode()) {
		case CREATIVE:
			switch (itemClass) {
			case HELMET:
				equipment.setHelmet(copy);
				break;
			case CHESTPLATE:
				equipment.setChestplate(copy);
				break;
			case LEGGINGS:
				equipment.setLeggings(copy);
				break;
			case BOOTS:
				equipment.setBoots(copy);
				break;
			case WEAPON:
			default:
				equipment.setItemInHand(copy);
				break;
			}
			break;
		case SURVIVAL:
		default:
			// This is set only when the old piece's drop chance is exactly 1. This handler sets
			// that chance on everything it places, so gear given earlier comes back, while a mob's
			// own gear with a lower chance is overwritten.
			ItemStack toGiveBack = null;
			switch (itemClass) {
			case HELMET:
				if (equipment.getHelmetDropChance() == 1) {
					toGiveBack = equipment.getHelmet();
				}
				equipment.setHelmet(copy);
				equipment.setHelmetDropChance(1);
				break;
			case CHESTPLATE:
				if (equipment.getChestplateDropChance() == 1) {
					toGiveBack = equipment.getChestplate();
				}
				equipment.setChestplate(copy);
				equipment.setChestplateDropChance(1);
				break;
			case LEGGINGS:
				if (equipment.getLeggingsDropChance() == 1) {
					toGiveBack = equipment.getLeggings();
				}
				equipment.setLeggings(copy);
				equipment.setLeggingsDropChance(1);
				break;
			case BOOTS:
				if (equipment.getBootsDropChance() == 1) {
					toGiveBack = equipment.getBoots();
				}
				equipment.setBoots(copy);
				equipment.setBootsDropChance(1);
				break;
			case WEAPON:
			default:
				if (equipment.getItemInHandDropChance() == 1) {
					toGiveBack = equipment.getItemInHand();
				}
				equipment.setItemInHand(copy);
				equipment.setItemInHandDropChance(1);
				break;
			}
			// With a single item, the hand takes the returned piece, or air if there is none. With
			// 3 items, 2 stay in the hand and any returned piece goes into the inventory.
			if (is.getAmount() == 1) {
				if (toGiveBack == null) {
					p.setItemInHand(new ItemStack(Material.AIR));
				} else {
					p.setItemInHand(toGiveBack);
				}
			} else {
				is.setAmount(is.getAmount() - 1);
				p.setItemInHand(is);
				if (toGiveBack != null) {
					p.getInventory().addItem(toGiveBack);
				}
			}
		}
	}

}
