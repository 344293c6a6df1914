/*
 * Handles the restart label by clearing the inventory of the player named in args[0], provided the
 * sender holds ea.admin.restart; the sender and the target each get a chat message. Nothing other
 * than the inventory is reset.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Restart implements CommandExecutor{
	
/**
 * Kept only for reaching the server's player lookup.
 */
public EvilAdminMain plugin;

public Restart(EvilAdminMain instance){
	
	plugin = instance;
	}

public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		Player player = (Player)sender;
		
		if(label.equalsIgnoreCase("restart")){
			
			// Without an argument, or with an unknown name, nothing is cleared and the sender is
			// told why.
			if (player.hasPermission("ea.admin.restart")){
				if(args.length == 0){
					
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + " Specify a player!");
				}else{
					
					Player target = plugin.getServer().getPlayer(args[0]);
					if(target == null){
						player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + " Player not found!");
						return true;
					}
					target.getInventory().clear();
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + target.getName() + ChatColor.GRAY + " Has been reset.");
					target.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + player.getName() + ChatColor.GRAY + " Has reset your inventory!");
				}
			}else{
				
				player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
				
				}	
			
			}
		return true;
		}	
}
