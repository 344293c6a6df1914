// Stand-in for the Bukkit API: the base of a plugin's main class, with the commands of its plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	/** The commands that plugin.yml declares, by name; the server fills it before onEnable. */
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public Server getServer(){
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name){
		return commands.get(name);
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	/** Runs a command that has no executor set; false has the server print its usage. */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
