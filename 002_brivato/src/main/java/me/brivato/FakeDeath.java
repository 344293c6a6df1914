/*
 * Broadcasts a fake fall-death message to everyone, for either the sender or a named online
 * player, without harming anyone. Only in-game senders holding ea.fakedeath get any response.
 * Console senders are ignored without a reply.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeDeath implements CommandExecutor {
	
	public FakeDeath(EvilAdminMain instance){
		plugin = instance;
	}
	public EvilAdminMain plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player player = sender instanceof Player ? (Player) sender : null;
		// The instanceof check is what guarantees that player is non-null in the body below.
		if(label.equalsIgnoreCase("fakedeath") && sender instanceof Player){
			if(player.hasPermission("ea.fakedeath")){
				if(args.length == 0){
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + "Faking Death >:D");
					// The display name is used, so a renamed player appears under their custom
					// name in the broadcast.
					plugin.getServer().broadcastMessage(player.getDisplayName() + " fell from a high place");
				} else {
					// Only the first argument is read, and any extra words are ignored.
					Player target = plugin.getServer().getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "Player not found!");
						return true;
					}
					sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + "Faking " + target.getDisplayName() + "'s " + "Death");
					plugin.getServer().broadcastMessage(target.getDisplayName() + " fell from a high place");
				}
				
			} else {
				player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
			}
			
			
		}
		return true;
	}
	
}
