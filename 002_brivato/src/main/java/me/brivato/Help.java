/*
 * Prints two lines of general help that point the sender to /eaview for the command list. It works
 * for any sender, the console included, that holds ea.admin.help, and everyone else gets a
 * refusal.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Help implements CommandExecutor {
	
	public Help(EvilAdminMain instance){
		plugin = instance;
	}
	public EvilAdminMain plugin;
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// Under any other label bound to this executor, the method does nothing and returns true.
		if(label.equalsIgnoreCase("eahelp")){
			if(sender.hasPermission("ea.admin.help")){
				sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + " How to use: " + ChatColor.GREEN + " To see a list of commands " + " that comes with BrivaTo type: /eaview :)");
				sender.sendMessage(ChatColor.AQUA + " How this effects a server: " + ChatColor.GREEN + " It makes and effects the server by helping admins" + " catch people who break the rules. It also adds some fun commands that help admins relax");
			} else {
				sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + " You do not have permission to preform this command if you " + " think that this is a problem, contact an administrator.");
			}
		}
		return true;
	}
	
}
