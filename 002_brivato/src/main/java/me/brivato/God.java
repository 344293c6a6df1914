/*
 * Turns an in-game sender holding ea.admin.godishere into "God". It grants 1000 experience levels,
 * sets health to 20 with a health scale of 50, and replaces the display, custom and player-list
 * names with a gold "God". Console senders get no reply.
 */
package me.brivato;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor {
	public God(EvilAdminMain instance){
		plugin = instance;
	}
	public EvilAdminMain plugin;
	ArrayList<String> en = new ArrayList<String>();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player player = sender instanceof Player ? (Player) sender : null;
		if(label.equalsIgnoreCase("godishere") && sender instanceof Player){
			if(player.hasPermission("ea.admin.godishere")){
				player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "GOD IS HERE");
				// giveExpLevels adds to the current level rather than setting it, so using the
				// command repeatedly keeps stacking levels.
				player.giveExpLevels(1000);
				player.setHealthScale(50);
				player.setHealth(20);
				// All three name fields are set because each one is shown in a different place:
				// chat, the name tag above the player, and the tab list.
				player.setDisplayName(ChatColor.GOLD + "God");
				player.setCustomName(ChatColor.GOLD + "God");
				player.setCustomNameVisible(true);
				player.setPlayerListName(ChatColor.GOLD + "God");
			} else {
				player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
			}
		}
		
		return true;
	}
}
