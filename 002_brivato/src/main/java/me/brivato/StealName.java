/*
 * Handles the stealname command: a permitted player with exactly one online player name as
 * argument gets that player's name as a visible custom name, and every outcome is reported by a
 * chat message.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StealName implements CommandExecutor {
	
	public EvilAdminMain plugin;
	
	public StealName(EvilAdminMain instance) {
		plugin = instance;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The sender must be a player, since the cast happens before any check.
		Player player = (Player)sender;
		if(player.hasPermission("ea.stealname")) {
			if(label.equalsIgnoreCase("stealname")) {
				if(args.length == 0) {
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + " Specify a player!");
				} else if(args.length == 1) {
					Player p = plugin.getServer().getPlayer(args[0]);
					// getPlayer returns null when no such player is online
					if(p == null) {
						player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + " Player not found!");
						return true;
					}
					// Copies the target's current name once, so later renames of the target are
					// not followed.
					player.setCustomName(p.getName());
					player.setCustomNameVisible(true);
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + " Name Stolen!");
				}
			}
		} else {
			player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}

}
