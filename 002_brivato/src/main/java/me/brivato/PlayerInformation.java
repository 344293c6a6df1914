/*
 * Implements playerinfo: a player holding ea.player.info names another online player and receives
 * chat lines describing them, namely display name, online flag, held item type and amount,
 * coordinates, health, exhaustion and experience needed for the next level. The lookup goes
 * through the plugin's server, and a missing name or unknown player ends with a single error line.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerInformation implements CommandExecutor{
	
	public EvilAdminMain plugin;

	public PlayerInformation(EvilAdminMain instance){
		
		plugin = instance;
		}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		// The permission check below also requires a Player, so player is never used while it is
		// null.
		Player player = sender instanceof Player ? (Player)sender : null;
		
		if(label.equalsIgnoreCase("playerinfo")){
			
			// Console and other non-player senders fall into the else branch and get the
			// no-permission text, even when they hold the permission.
			if (sender.hasPermission("ea.player.info") && sender instanceof Player){
				
				if(args.length == 0){
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Please specify a player!");
					return true;
				}else{
					
					Player target = plugin.getServer().getPlayer(args[0]);
					if(target == null){
						player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						return true;
					}
					// Reads the held stack's material through its MaterialData and shows the enum
					// constant name.
					String item = target.getItemInHand().getData().getItemType().name();
					
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GREEN + "Displaying information");
					player.sendMessage(ChatColor.GREEN + "Display Name: " + ChatColor.AQUA + target.getDisplayName());
					player.sendMessage(ChatColor.GREEN + "Online: " + ChatColor.AQUA + target.isOnline());
					player.sendMessage(ChatColor.GREEN + "Item in hand: " + ChatColor.AQUA + item);
					player.sendMessage(ChatColor.GREEN + "Item amount: " + ChatColor.AQUA + target.getItemInHand().getAmount());
					player.sendMessage(ChatColor.GREEN + "Coords: " + ChatColor.AQUA + "X: " + ChatColor.GOLD + target.getLocation().getX() + ChatColor.AQUA + " Y: " + ChatColor.GOLD + target.getLocation().getY() + ChatColor.AQUA + " Z: " + ChatColor.GOLD + target.getLocation().getZ());
					player.sendMessage(ChatColor.GREEN + "Health: " + ChatColor.AQUA + target.getHealth());
					// The value shown under Hunger is the exhaustion level, not the food level.
					player.sendMessage(ChatColor.GREEN + "Hunger: " + ChatColor.AQUA + target.getExhaustion());
					player.sendMessage(ChatColor.GREEN + "Exp: " + ChatColor.AQUA + target.getExpToLevel());
					player.sendMessage(ChatColor.GOLD + "Note: " + ChatColor.RED + "Hunger is very exact, the lower it is the higher it is.");
					
					return true;
					}
				}else{
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
					return true;
					}
				}
		return true;
		}
	
	}
