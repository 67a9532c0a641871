package me.garrivik.EntityGearUp;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reports the plug-in's use to the statistics server at the system property metrics.url.
 */
class Metrics {

	private final URL url;
	private final String report;

	Metrics(final JavaPlugin plugin) throws IOException {
		this.url = new URL(System.getProperty("metrics.url"));
		this.report = "plugin=" + URLEncoder.encode(plugin.getDescription().getName(), "UTF-8")
				+ "&version=" + URLEncoder.encode(plugin.getDescription().getVersion(), "UTF-8");
	}

	void start() throws IOException {
		final URLConnection connection = this.url.openConnection();
		// A body makes it a POST; an error answer throws on reading.
		connection.setDoOutput(true);
		connection.getOutputStream().write(this.report.getBytes("UTF-8"));
		connection.getInputStream().close();
	}

}
