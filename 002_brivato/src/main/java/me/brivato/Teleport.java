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
		
		// Either ea.teleport or ea.teleport.* allows the command. Without both, the refusal is
		// sent whatever the label.
		if(!player.hasPermission("ea.teleport") && !player.hasPermission("ea.teleport.*")){
		      
			  player.sendMessage(ChatColor.RED + "Invalid Permission."); 
		  
		  } else if(sender instanceof Player && label.equalsIgnoreCase("eatp")){
			  
			
			  if(args.length == 0){
				 
				  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Invalid Syntax: " + ChatColor.GREEN + ChatColor.ITALIC + "/eatp [player]");
					 
				  
			  }else{
				  
				  // The message is sent before the teleport is attempted.
				  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GRAY + "Teleporting...");
				  Player target = Bukkit.getPlayer(args[0]);
				  // Moves the sender to the target's current location.
				  player.teleport(target);
					
				  
			  }
		  }
			  if(!sender.hasPermission("ea.teleport.here") && !sender.hasPermission("ea.teleport.*")){
					
				  player.sendMessage(ChatColor.RED + "Invalid Permission."); 
			  
			  } else if(sender instanceof Player && label.equalsIgnoreCase("eatphere")){
				  
				
				  if(args.length == 0){
					 
					  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Invalid Syntax: " + ChatColor.GREEN + ChatColor.ITALIC + "/eatphere [player]");
						 
					  
				  }else{
					  
					  Player target = Bukkit.getPlayer(args[0]);
					  player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GRAY + "Teleporting...");
					  // Reverse direction: here the target is brought to the sender.
					  target.teleport(player);
				  
				  }
			  }
		return true;
	  }
	
}
