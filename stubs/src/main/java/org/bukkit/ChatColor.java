// Stands in for the Bukkit API: chat colours, giving their colour codes as text.
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a'), AQUA('b');
	char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
