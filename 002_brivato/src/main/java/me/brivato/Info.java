/*
 * Answers the eainfo label with four coloured chat lines of version, author, download and trivia
 * text, but only when the sender holds ea.info; any other sender or label gets no reply.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Info implements CommandExecutor{
	
	
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Both the permission and the exact label are checked, so an alias routed here under
		// another label prints nothing.
		if(sender.hasPermission("ea.info") && label.equalsIgnoreCase("eainfo")){
			sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GREEN + "Version: " + ChatColor.GRAY + "5.0Release");
			sender.sendMessage(ChatColor.GREEN + "Author: " + ChatColor.GRAY + "Sample_Admin");
			sender.sendMessage(ChatColor.GREEN + "Download: " + ChatColor.GRAY + "http://downloads.example/brivato/");
			sender.sendMessage(ChatColor.GREEN + "Info that no one cares about: " + ChatColor.BLUE + "M" + ChatColor.AQUA + "Y"
					+ ChatColor.LIGHT_PURPLE+ " N" + ChatColor.DARK_PURPLE + "A" + ChatColor.GOLD + "M" + ChatColor.DARK_GREEN + 
					"E" + ChatColor.BLACK + "'S" + ChatColor.BOLD + "JEFF");
		}
		return true;
	}
}
