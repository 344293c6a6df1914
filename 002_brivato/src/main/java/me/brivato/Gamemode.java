/*
 * Maps the labels s, c and a to the Survival, Creative and Adventure game modes. Each label
 * repeats the same flow: a permission check, then either the sender's own mode when there are no
 * arguments, or a named online player's mode. ea.gamemode.* works from any sender, but the
 * permission for one mode also requires an in-game sender. When a target is named, the
 * confirmation goes to the target, not to the sender.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{
public Gamemode(EvilAdminMain instance){
		plugin = instance;
	}
	public EvilAdminMain plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Only the sender's own mode needs a Player, so a named target can be set from any sender.
		Player player = args.length == 0 ? (Player) sender : null;
		if(label.equalsIgnoreCase("s")){
			// For example, a console sender with ea.gamemode.* running "s Steve" passes, and a
			// player holding only ea.gamemode.s passes. A console sender holding only
			// ea.gamemode.s is refused.
			if(sender.hasPermission("ea.gamemode.*") || (sender.hasPermission("ea.gamemode.s") && sender instanceof Player)){
				if(args.length == 0){
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Gamemode changed to " + ChatColor.AQUA + "Survival");
					player.setGameMode(GameMode.SURVIVAL);
				} else {
					// Only an online player is found, and the first argument alone is used.
					Player target = plugin.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						return true;
					}
					target.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Gamemode changed to " + ChatColor.AQUA + "Survival");
					target.setGameMode(GameMode.SURVIVAL);
				}
			} else {
				sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
			}
		}
		// These are separate if blocks rather than else-if, but a label matches at most one of
		// them, so at most one block runs.
		if(label.equalsIgnoreCase("c")){
			if(sender.hasPermission("ea.gamemode.*") || (sender.hasPermission("ea.gamemode.c") && sender instanceof Player)){
				if(args.length == 0){
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Gamemode changed to " + ChatColor.AQUA + "Creative");
					player.setGameMode(GameMode.CREATIVE);
				} else {
					Player target = plugin.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						return true;
					}
					target.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Gamemode changed to " + ChatColor.AQUA + "Creative");
					target.setGameMode(GameMode.CREATIVE);
				}
			} else {
				sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
			}
		}
		// The same structure as the s and c blocks, which means a change to one mode's flow has to
		// be copied to the other two.
		if(label.equalsIgnoreCase("a")){
			if(sender.hasPermission("ea.gamemode.*") || (sender.hasPermission("ea.gamemode.a") && sender instanceof Player)){
				if(args.length == 0){
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Gamemode changed to " + ChatColor.AQUA + "Adventure");
					player.setGameMode(GameMode.ADVENTURE);
				} else {
					Player target = plugin.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						return true;
					}
					target.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Gamemode changed to " + ChatColor.AQUA + "Adventure");
					target.setGameMode(GameMode.ADVENTURE);
				}
			} else {
				sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
			}
		}
		return true;
	}
}
