/*
 * Serves two labels from one executor: eatp moves the sender to a named player, and eatphere
 * brings a named player to the sender. Each label has its own permission gate, with ea.teleport.*
 * accepted for both. Both look the target up by args[0] through Bukkit.getPlayer. Unknown names
 * end the call with an error line.
 */
package me.brivato;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleport implements CommandExecutor{
	
	public EvilAdminMain plugin;
	
	public Teleport(EvilAdminMain instance){
		
		plugin = instance;
		}
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		Player player = (Player)sender;
		
		// Either ea.teleport or ea.teleport.* allows /eatp. Without both, /eatp is refused.
		if(label.equalsIgnoreCase("eatp") && !player.hasPermission("ea.teleport") && !player.hasPermission("ea.teleport.*")){
		      
			  player.sendMessage(ChatColor.RED + "Invalid Permission."); 
		  
		  } else if(sender instanceof Player && label.equalsIgnoreCase("eatp")){
			  
			
			  // A missing name prints the usage line, and any extra arguments are ignored.
			  if(args.length == 0){
				 
				  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Invalid Syntax: " + ChatColor.GREEN + ChatColor.ITALIC + "/eatp [player]");
					 
				  
			  }else{
				  
				  Player target = Bukkit.getPlayer(args[0]);
				  if(target == null){
					  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
					  return true;
				  }
				  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GRAY + "Teleporting...");
				  player.teleport(target);
					
				  
			  }
		  }
			  // This block runs after the eatp block whatever its result, but the two label tests
			  // exclude each other, so only one block acts per call.
			  if(label.equalsIgnoreCase("eatphere") && !sender.hasPermission("ea.teleport.here") && !sender.hasPermission("ea.teleport.*")){
					
				  player.sendMessage(ChatColor.RED + "Invalid Permission."); 
			  
			  } else if(sender instanceof Player && label.equalsIgnoreCase("eatphere")){
				  
				
				  if(args.length == 0){
					 
					  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Invalid Syntax: " + ChatColor.GREEN + ChatColor.ITALIC + "/eatphere [player]");
						 
					  
				  }else{
					  
					  Player target = Bukkit.getPlayer(args[0]);
					  if(target == null){
						  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						  return true;
					  }
					  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GRAY + "Teleporting...");
					  // This is the reverse of eatp: the target moves to the sender.
					  target.teleport(player);
				  
				  }
			  }
		return true;
	  }
	
}
