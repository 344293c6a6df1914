/*
 * Handles the murder label: a sender holding ea.admin.murder names an online player in args[0],
 * the player is looked up through the plugin's server, their health is set to zero, and both sides
 * get a chat notice.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Murder implements CommandExecutor{
	
	/**
	 * Set once by the constructor and used only to reach the server for the player lookup.
	 */
	public EvilAdminMain plugin;

	public Murder(EvilAdminMain instance){
		
		plugin = instance;
		}
	
	
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		
		Player player = (Player)sender;
		
		if(label.equalsIgnoreCase("murder")){
			
			if (player.hasPermission("ea.admin.murder")){
				// No argument means no target, and any arguments after the first are ignored.
				if(args.length == 0){
					
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + " Specify a player!");
				}else{
					
					Player target = plugin.getServer().getPlayer(args[0]);
					if(target == null){
						player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + " Player not found!");
						return true;
					}
					target.setHealth(0.0);
					target.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + player.getName() + ChatColor.RED + " Has murdered you :(");
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + target.getName() + ChatColor.GRAY + " Has been murdered >:D");
				}
			}else{
				
				player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
				
				}	
			
			}
		return true;
		}	
	}
