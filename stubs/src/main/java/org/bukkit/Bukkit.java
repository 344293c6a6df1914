// Stand-in for the Bukkit API: static access to the one running stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server;

	public static Server getServer(){
		return server;
	}

	public static void setServer(Server running){
		server = running;
	}

	public static Player getPlayer(String name){
		return server.getPlayer(name);
	}

	public static PluginManager getPluginManager(){
		return server.getPluginManager();
	}
}
