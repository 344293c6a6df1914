/*
 * Handles godishere for players holding ea.admin.godishere. With no arguments it grants 1000
 * experience levels, sets health scale and health, and renames the player to a gold God in display
 * name, nametag and player list.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor {
	
	public EvilAdminMain plugin;
	public God(EvilAdminMain instance) {
		this.plugin = instance;
	}

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Any sender that is not a Player gets no reply.
		Player player = sender instanceof Player ? (Player)sender : null;
		
		// Non-player senders and other labels fall through silently to returning true.
		if(label.equalsIgnoreCase("godishere") && sender instanceof Player)
		{
			if(player.hasPermission("ea.admin.godishere"))
			{
				// If any arguments are given, a permitted player gets no reply and no change.
				if(args.length == 0)
				{
					{
						player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "GOD IS HERE");
						player.giveExpLevels(1000);
						// A scale of 50 changes how the client draws the health bar, while
						// setHealth(20) sets actual health.
						player.setHealthScale(50D);
						player.setHealth(20D);
						player.setDisplayName(ChatColor.GOLD + "God");
						player.setCustomName(ChatColor.GOLD + "God");
						player.setCustomNameVisible(true);
						player.setPlayerListName(ChatColor.GOLD + "God");
					}
				}
			}
			else
			{
				player.sendMessage(ChatColor.BLUE +"BrivaTo -> " + ChatColor.RED +"You do not have permission to preform this command.");
			}
		}
		return true;
	}

}
