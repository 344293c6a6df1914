/*
 * Handles both the eaban and eakick commands in one executor and picks the action by the label the
 * command was run under. A ban first kicks the named online player with a message naming the
 * sender, then marks them as banned. A kick only disconnects the player. Each path has its own
 * permission checks, and every exit returns true, so the server never falls back to printing the
 * command's usage text.
 */
package me.brivato;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanAndKick implements CommandExecutor {
	
	public BanAndKick(EvilAdminMain instance){
		plugin = instance;
	}
	
	public EvilAdminMain plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Console senders leave this null, and the kick message then uses the sender's plain name
		// instead of a display name.
		Player player = sender instanceof Player ? (Player) sender : null;
		// ea.ban.* passes both this check and the kick check below, so it grants both commands.
		if(sender.hasPermission("ea.ban") || sender.hasPermission("ea.ban.*")){
			if(label.equalsIgnoreCase("eaban")){
				if(args.length == 0){
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Invalid Syntax: " + ChatColor.GREEN + "/eaban <player>");
				} else {
					// Only a player who is online can be found here, so an offline name is
					// reported as not found.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						return true;
					}
					sender.sendMessage(ChatColor.RED + "Banning player");
					// The kick message carries the sender's name, and setBanned follows so the
					// player cannot rejoin.
					target.kickPlayer(ChatColor.RED + "You have been banned by: " + ChatColor.AQUA + (player == null ? sender.getName() : player.getDisplayName()));
					target.setBanned(true);
				}
			}
		} else if(label.equalsIgnoreCase("eaban") || !sender.hasPermission("ea.kick")){
			sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
		}
		// This block runs after the ban block whatever the label, but the label check inside
		// limits it to eakick.
		if(sender.hasPermission("ea.kick") || sender.hasPermission("ea.ban.*")){
			if(label.equalsIgnoreCase("eakick")){
				if(args.length == 0){
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Invalid Syntax: " + ChatColor.GREEN + "/eakick <player>");
				} else {
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						return true;
					}
					sender.sendMessage(ChatColor.RED + "Kicking player");
					target.kickPlayer(ChatColor.RED + "You have been kick by: " + ChatColor.AQUA + (player == null ? sender.getName() : player.getDisplayName()));
				}
			}
		}
		return true;
	}
}
