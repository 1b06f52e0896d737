/*
 * Rotates the server-list message of the day: on every ping it reads ten config strings keyed "1"
 * to "10", turns ampersand colour codes into section signs, puts the online player count in place
 * of $ONLINE, and sets one of the ten, picked at random, as the ping's MOTD. onEnable registers
 * the listener and writes config defaults to disk, and the motd fields are rebuilt on each ping.
 */
package me.velreren.changingmotd;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * All ten are overwritten on every ping before any is read, so no value carries over between
	 * pings.
	 */
	String motd1;
	String motd2;
	String motd3;
	String motd4;
	String motd5;
	String motd6;
	String motd7;
	String motd8;
	String motd9;
	String motd10;
	public void onEnable() {
		// Registering this instance is what routes each ServerListPingEvent to motdChange.
		getServer().getPluginManager().registerEvents(this, this);
		// Copies default values into the loaded config so that saveConfig writes any missing keys
		// to the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		getServer().broadcastMessage(ChatColor.RED + "[ChangingMOTD] " + ChatColor.GREEN + "ChangingMOTD Enabled! " + ChatColor.AQUA + "Created by ExampleAuthor");
	}
	
	@EventHandler
	public void motdChange(ServerListPingEvent e)
	{
		// Turn & into colour codes and fill in $ONLINE for each configured message
		motd1 = getConfig().getString("1").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd2 = getConfig().getString("2").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd3 = getConfig().getString("3").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd4 = getConfig().getString("4").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd5 = getConfig().getString("5").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd6 = getConfig().getString("6").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd7 = getConfig().getString("7").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd8 = getConfig().getString("8").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd9 = getConfig().getString("9").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		motd10 = getConfig().getString("10").replaceAll("&", "§").replaceAll("§§", "&").replace("$ONLINE", getServer().getOnlinePlayers().size() + "");
		
		// Show one of the ten messages, picked at random
		Random generator = new Random();
		int random;
		  // Runs exactly one iteration, since counter starts at 1 and the loop stops above 1.
		  for(int counter = 1; counter <= 1; counter++) 
		  { 
		  // nextInt(10) yields 0 to 9, so random is 1 to 10, each message has a one-in-ten chance,
		  // and exactly one branch below matches.
		  random = 1 + generator.nextInt(10);
		  if(random == 1)
		  {
			  e.setMotd(motd1);
		  }
		  if(random == 2)
		  {
			  e.setMotd(motd2);
		  }
		  if(random == 3)
		  {
			  e.setMotd(motd3);
		  }
		  if(random == 4)
		  {
			  e.setMotd(motd4);
		  }
		  if(random == 5)
		  {
			  e.setMotd(motd5);
		  }
		  if(random == 6)
		  {
			  e.setMotd(motd6);
		  }
		  if(random == 7)
		  {
			  e.setMotd(motd7);
		  }
		  if(random == 8)
		  {
			  e.setMotd(motd8);
		  }
		  if(random == 9)
		  {
			  e.setMotd(motd9);
		  }
		  if(random == 10)
		  {
			  e.setMotd(motd10);
		  }
		  }
	}
}
