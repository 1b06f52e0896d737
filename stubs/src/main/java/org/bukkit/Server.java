// Stands in for the Bukkit server: loads a plug-in jar, fires events at listeners, answers a ping a line of input.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	List<String> players;
	List<Listener> listeners = new ArrayList<>();
	public Server(List<String> players) { this.players = players; }
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here, whereas Bukkit's PluginManager ties each registered
	 * listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}
	/**
	 * Gives the player names as plain strings, where Bukkit gives a collection of Player objects.
	 */
	public List<String> getOnlinePlayers() { return players; }
	public void broadcastMessage(String text) { System.out.println(text); }
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Server server = new Server(List.of(args).subList(1, args.length));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
		plugin.init(server, new File("plugins", description.get("name")));
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); in.nextLine()) {
			ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
			server.callEvent(event);
			System.out.println(event.getMotd());
		}
	}
}
