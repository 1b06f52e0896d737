// Stands in for the Bukkit API: a server-list ping and its MOTD.
package org.bukkit.event.server;

public class ServerListPingEvent {
	String motd;
	public ServerListPingEvent(String motd) { this.motd = motd; }
	public String getMotd() { return motd; }
	public void setMotd(String motd) { this.motd = motd; }
}
