/*
 * Sorts a held item into one of five equipment slots by its numeric type id, and decides which
 * entity types may wear each slot. getByItemStack picks the slot from fixed id lists, and
 * isAllowedByEntity switches on the slot and then on the entity type. Each constant also carries a
 * byte code, which is indexed in BY_DATA when the class loads.
 */
package me.garrivik.EntityGearUp;

import com.google.common.collect.Maps;

import java.util.Map;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

enum ItemClass {
	WEAPON(0), HELMET(1), CHESTPLATE(2), LEGGINGS(3), BOOTS(4);

	private final byte data;
	/**
	 * The static block fills this once. The codes 0 to 4 are distinct, so each constant gets its
	 * own key.
	 */
	private static final Map<Byte, ItemClass> BY_DATA = Maps.newHashMap();

	static {
		for (ItemClass type : values()) {
			BY_DATA.put(type.data, type);
		}
	}

	private ItemClass(final int data) {
		this.data = (byte) data;
	}

	byte getData() {
		return data;
	}

	/**
	 * Returns null only for a null stack. Any other stack gets a slot, and ids not in the lists
	 * fall through to WEAPON.
	 */
	static ItemClass getByItemStack(final ItemStack is) {
		if (is == null) {
			return null;
		}

		// Blocks (ids up to 255) are worn on the head like helmets
		final int id = is.getTypeId();
		// The block range is tested first, so an id such as 200 is HELMET before any armor list is
		// checked.
		if (id <= 255) {
			return HELMET;
		} else if (id == 298 || id == 302 || id == 306 || id == 310
				|| id == 314 || id == 397) {
			return HELMET;
		} else if (id == 299 || id == 303 || id == 307 || id == 311
				|| id == 315) {
			return CHESTPLATE;
		} else if (id == 300 || id == 304 || id == 308 || id == 312
				|| id == 316) {
			return LEGGINGS;
		} else if (id == 301 || id == 305 || id == 309 || id == 313
				|| id == 317) {
			return BOOTS;
		} else {
			return WEAPON;
		}
	}

	/**
	 * HELMET is accepted on any living entity. The other four slots are accepted only on SKELETON,
	 * ZOMBIE, PIG_ZOMBIE and PLAYER.
	 */
	boolean isAllowedByEntity(final LivingEntity entity) {
		final EntityType type = entity.getType();
		switch (this) {
		case WEAPON:
			switch (type) {
			case SKELETON:
			case ZOMBIE:
			case PIG_ZOMBIE:
			case PLAYER:
				return true;
			default:
				return false;
			}
		case HELMET:
			return true;
		case CHESTPLATE:
			switch (type) {
			case SKELETON:
			case ZOMBIE:
			case PIG_ZOMBIE:
			case PLAYER:
				return true;
			default:
				return false;
			}
		case LEGGINGS:
			switch (type) {
			case SKELETON:
			case ZOMBIE:
			case PIG_ZOMBIE:
			case PLAYER:
				return true;
			default:
				return false;
			}
		case BOOTS:
			switch (type) {
			case SKELETON:
			case ZOMBIE:
			case PIG_ZOMBIE:
			case PLAYER:
				return true;
			default:
				return false;
			}
		default:
			return false;
		}
	}

}
