// Stand-in for the Bukkit API: who types a command; the console holds every permission.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {
	private final String name;
	/** The permission nodes held, exactly as written; null holds every one. */
	public Set<String> permissions;

	public CommandSender(String name, Set<String> permissions){
		this.name = name;
		this.permissions = permissions;
	}

	public String getName(){
		return name;
	}

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String node){
		return permissions == null || permissions.contains(node);
	}
}
