/*
 * Enables the plugin against a stub server with two players, after writing the given config.yml
 * into a temporary folder. One test reads the saved file back, and the other fires 500 pings and
 * compares the set of MOTDs shown with ten expected ones.
 */
package me.velreren.changingmotd;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.event.server.ServerListPingEvent;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
	Server server = new Server(List.of("Alice", "Bob"));

	Path enable(String saved) throws Exception {
		Path config = Files.writeString(Files.createTempDirectory("plugin").resolve("config.yml"), saved);
		Main main = new Main();
		main.init(server, config.getParent().toFile());
		main.onEnable();
		return config;
	}

	@Test
	public void enableKeepsEditAndRestoresDeletedKey() throws Exception {
		Map<String, String> saved = new Yaml().load(Files.readString(enable("'1': edited")));
		assertEquals("edited", saved.get("1"));
		assertEquals("&aMOTD 2 $ONLINE", saved.get("2"));
	}

	@Test
	public void pingShowsEachMessage() throws Exception {
		enable("'1': '&&'");
		Set<String> expected = new HashSet<>(Set.of("&")), shown = new HashSet<>();
		// The expected set holds a lone & for key 1's '&&', and for keys 2 to 10 the §a colour
		// code with $ONLINE replaced by 2, the size of the player list.
		for (int i = 2; i <= 10; i++) expected.add("§aMOTD " + i + " 2");
		for (int i = 0; i < 500; i++) {
			ServerListPingEvent event = new ServerListPingEvent("");
			server.callEvent(event);
			shown.add(event.getMotd());
		}
		assertEquals(expected, shown);
	}
}
