/*
 * Lets an in-game sender holding ea.healthview see a named online player's current health. A
 * sender who lacks the permission or is not in-game gets no reply at all.
 */
package me.brivato;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealthView implements CommandExecutor {
	
	public HealthView(EvilAdminMain instance){
		plugin = instance;
	}
	public EvilAdminMain plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(sender.hasPermission("ea.healthview") && sender instanceof Player){
			if(label.equalsIgnoreCase("healthview")){
				if(args.length == 0){
					// Despite the brackets in the usage text, the player argument is required.
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Invalid syntax: " + ChatColor.GREEN + ChatColor.ITALIC + "/healthview [player]");
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						return true;
					}
					// getHealth returns a double, so the value prints with a decimal point, for
					// example 20.0 for full health.
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GREEN + (target.getDisplayName()) + ChatColor.GRAY + "'s health = " + ChatColor.GREEN + (target.getHealth()));
				}
			}
		}
		return true;
	}
}
