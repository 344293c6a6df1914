/*
 * Gives the in-game sender a copy of the item stack that a named online player is holding. The
 * target keeps the original. Requires ea.admin.giveme, and with no argument it only asks for a
 * player name.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Giveme implements CommandExecutor {
	
	public Giveme(EvilAdminMain instance){
		plugin = instance;
	}
	public EvilAdminMain plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player player = (Player) sender;
		if(label.equalsIgnoreCase("giveme")){
			if(player.hasPermission("ea.admin.giveme")){
				if(args.length == 0){
					player.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.RED + " Specify a player!");
				} else {
					Player target = plugin.getServer().getPlayer(args[0]);
					if(target == null){
						player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + " Player not found!");
						return true;
					}
					// The ItemStack copy constructor builds a separate stack, so the target's hand
					// is left unchanged.
					player.getInventory().addItem(new ItemStack(target.getItemInHand()));
					// getName is used here rather than the display name, so the target's real name
					// is shown even if they have been renamed.
					player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + target.getName() + ChatColor.GRAY + " Had this in his hand");
				}
			} else {
				player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
			}
		}
		return true;
	}
}
