// Stands in for the Bukkit API: a plug-in, handed its server and data folder, and its YAML config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Server server;
	Path file;
	Map<String, Object> defaults, values = new LinkedHashMap<>();
	boolean copyDefaults;
	public void init(Server server, File folder) throws IOException {
		this.server = server;
		file = folder.toPath().resolve("config.yml");
		defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		if (Files.exists(file)) values = new Yaml().load(Files.readString(file));
	}
	public void onEnable() {}
	public Server getServer() { return server; }
	public Config getConfig() { return new Config(); }
	public void saveConfig() {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(values));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public class Config {
		public Config options() { return this; }
		public void copyDefaults(boolean copy) { copyDefaults = copy; }
		/**
		 * A value that is not a string throws ClassCastException in this stub, whereas Bukkit
		 * returns that value's toString().
		 */
		public String getString(String key) { return (String) values.getOrDefault(key, defaults.get(key)); }
	}
}
