/* Bukkit API stand-in. */
package org.bukkit.entity;

public enum EntityType {
	SKELETON, ZOMBIE, PIG_ZOMBIE, PLAYER, COW, ARROW
}
