/* Bukkit API stand-in; main is an example server. */
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, whereas Bukkit returns a separate plugin manager.
	 */
	public Server getPluginManager() { return this; }
	public Server getConsoleSender() { return this; }
	public void sendMessage(String message) { System.out.println(message); }
	/**
	 * The plugin argument is ignored, whereas Bukkit refuses to register events for a plugin that
	 * is not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (EventPriority priority : EventPriority.values()) {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getDeclaredMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)) {
						method.setAccessible(true);
						method.invoke(listener, event);
					}
				}
			}
		}
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		JavaPlugin plugin = JavaPlugin.load(server);
		plugin.onEnable();
		Map<EntityType, Entity> entities = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			Player player = new Player(GameMode.valueOf(in.next()), "entitygearup.use");
			Entity entity = entities.computeIfAbsent(EntityType.valueOf(in.next()), type -> type == EntityType.PLAYER
					? new Player(GameMode.SURVIVAL, null) : type == EntityType.ARROW ? new Entity(type) : new LivingEntity(type));
			player.setItemInHand(new ItemStack(Material.valueOf(in.next()), in.nextInt()));
			server.callEvent(new PlayerInteractEntityEvent(player, entity));
			if (entity instanceof LivingEntity) {
				System.out.println(entity.getType() + " " + ((LivingEntity) entity).getEquipment());
			}
			System.out.println("hand " + player.getItemInHand() + ", inventory " + player.getInventory());
		}
		plugin.onDisable();
	}
}
