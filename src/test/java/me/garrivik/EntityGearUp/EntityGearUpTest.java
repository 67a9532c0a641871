/*
 * Loads and enables the plug-in on the stub Server, fires right-click events at entities, and
 * checks the clicker's hand and inventory and the target's equipment. A new player is built for
 * each click from the shared mode field, so a test must change mode before the clicks it affects.
 */
package me.garrivik.EntityGearUp;

import static org.bukkit.Material.*;
import static org.bukkit.entity.EntityType.*;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.util.Scanner;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class EntityGearUpTest {

	private final Server server = new Server();
	private final LivingEntity zombie = new LivingEntity(ZOMBIE);
	private GameMode mode = GameMode.SURVIVAL;

	/**
	 * The result reads as hand then inventory, such as "1 AIR []" for an emptied hand and an empty
	 * inventory.
	 */
	private String click(final Entity entity, final Material type, final int amount) throws Exception {
		final Player player = new Player(mode, "entitygearup.use");
		player.setItemInHand(new ItemStack(type, amount));
		server.callEvent(new PlayerInteractEntityEvent(player, entity));
		return player.getItemInHand() + " " + player.getInventory();
	}

	@Test
	public void enable() throws Exception {
		final PrintStream out = System.out;
		final ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setOut(new PrintStream(console));
		// Port 0 takes any free port. The handler prints the first line of the report and answers
		// 200 with no body.
		final HttpServer stats = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		stats.createContext("/", exchange -> {
			System.out.println(new Scanner(exchange.getRequestBody()).nextLine());
			exchange.sendResponseHeaders(200, -1);
		});
		stats.start();
		System.setProperty("metrics.url", "http://localhost:" + stats.getAddress().getPort());
		final JavaPlugin plugin = JavaPlugin.load(server);
		plugin.onEnable();
		plugin.onDisable();
		System.clearProperty("metrics.url");
		System.setOut(out);
		stats.stop(0);
		// (?s) lets . match line breaks, and the pattern requires the report to appear before both
		// console messages.
		assertTrue(console.toString().matches("(?s)plugin=EntityGearUp&version=1.0.*p 1.0 enabled!.*p 1.0 disabled.*"));
	}

	@Test
	public void survival() throws Exception {
		JavaPlugin.load(server).onEnable();
		assertEquals("1 AIR []", click(zombie, PUMPKIN, 1));
		assertEquals("1 PUMPKIN []", click(zombie, SKULL_ITEM, 1));
		// The hand holds five, so only one helmet is worn. The other four stay in hand, and the
		// replaced skull goes to the inventory.
		assertEquals("4 DIAMOND_HELMET [1 SKULL_ITEM]", click(zombie, DIAMOND_HELMET, 5));
	}

	@Test
	public void creative() throws Exception {
		JavaPlugin.load(server).onEnable();
		click(zombie, DIAMOND_HELMET, 1);
		mode = GameMode.CREATIVE;
		// In creative mode the hand keeps all three skulls, and the replaced diamond helmet is not
		// handed back.
		assertEquals("3 SKULL_ITEM []", click(zombie, SKULL_ITEM, 3));
		assertEquals("1 SKULL_ITEM 1.0", zombie.getEquipment().getHelmet() + " " + zombie.getEquipment().getHelmetDropChance());
	}

	@Test
	public void refusals() throws Exception {
		JavaPlugin.load(server).onEnable();
		final Player stranger = new Player(mode, null);
		stranger.setItemInHand(new ItemStack(PUMPKIN));
		server.callEvent(new PlayerInteractEntityEvent(stranger, zombie));
		click(zombie, AIR, 1);
		assertEquals("1 PUMPKIN []", click(stranger, PUMPKIN, 1));
		click(new Entity(ARROW), PUMPKIN, 1);
		for (final Material type : new Material[] {DIAMOND_SWORD, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS}) {
			assertEquals("1 " + type + " []", click(new LivingEntity(COW), type, 1));
		}
		// The stub Server runs NORMAL before HIGHEST, and listeners at one priority in the order
		// they registered. So this handler cancels the event before the plug-in's handler only if
		// that handler is declared at HIGHEST.
		server.registerEvents(new Listener() {
			@EventHandler
			public void cancel(final PlayerInteractEntityEvent event) {
				event.setCancelled(true);
			}
		}, null);
		click(zombie, PUMPKIN, 1);
		assertNull(zombie.getEquipment().getHelmet());
	}
}
