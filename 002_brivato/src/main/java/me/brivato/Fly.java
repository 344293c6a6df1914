/*
 * Toggles the allow-flight flag either for the in-game sender, when there are no arguments, or for
 * a named online player, when there is one. The new state is announced to the player who was
 * changed. Both paths flip the current getAllowFlight value, so running the command again undoes
 * it. Without ea.fly the sender gets no reply.
 */
package me.brivato;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
	
	public Fly(EvilAdminMain instance){
		plugin = instance;
	}
	public EvilAdminMain plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(label.equalsIgnoreCase("eafly")){
			if(sender.hasPermission("ea.fly")){
				// With arguments this block is skipped and the switch below handles the target.
				// With no arguments from the console, only the "must be a player" message is sent.
				if(args.length == 0 && sender instanceof Player){
					Player player = (Player) sender;
					if(player.getAllowFlight()){
						player.setAllowFlight(false);
						player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You are no longer flying!");
					} else {
						player.setAllowFlight(true);
						player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + "You are now able to fly!");
					}
				} else {
					if(args.length == 0){
						sender.sendMessage(ChatColor.RED + "You must be a player!");
					}
				}
				// Only exactly one argument is handled, so two or more arguments produce no reply.
				// The sender is not told the target's new state; only the target is.
				switch(args.length){
				case 1:
					Player target = Bukkit.getPlayer(args[0]);
					if(target == null){
						sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "That player is not online.");
					} else {
						if(target.getAllowFlight()){
							target.setAllowFlight(false);
							target.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You are no longer flying!");
						} else {
							target.setAllowFlight(true);
							target.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.AQUA + "You are now able to fly!");
						}
					}
				}
				
			}
		}
		return true;
	}
}
