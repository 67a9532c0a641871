/* Bukkit API stand-in. */
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

/**
 * In Bukkit, LivingEntity is an interface; here each instance makes its own equipment.
 */
public class LivingEntity extends Entity {
	private final EntityEquipment equipment = new EntityEquipment();

	public LivingEntity(EntityType type) { super(type); }
	public EntityEquipment getEquipment() { return equipment; }
}
