/* Bukkit API stand-in. */
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;

	/**
	 * Bukkit has no such method. Here the main class named in plugin.yml is built directly.
	 */
	public static JavaPlugin load(Server server) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.server = server;
		plugin.description = description;
		return plugin;
	}

	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public void onEnable() { }
	public void onDisable() { }
}
