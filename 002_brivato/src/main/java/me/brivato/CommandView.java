/*
 * Prints a fixed, colour-coded list of the plugin's commands, each with a one-line description,
 * between identical header and footer lines. The command is for a sender holding ea.view.commands.
 * The sender is cast to Player first, so it requires an in-game sender. Nothing is read from args.
 * The list appears only under the eaview label, but the refusal is sent under any label when the
 * permission is missing.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandView implements CommandExecutor {
	
	public CommandView(EvilAdminMain instance){
		plugin = instance;
	}
	
	public EvilAdminMain plugin;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		Player player = (Player) sender;
		// The permission is checked before the label, so the refusal is not tied to eaview.
		if(player.hasPermission("ea.view.commands")){
			if(label.equalsIgnoreCase("eaview")){
				player.sendMessage(ChatColor.RED + "====== " + ChatColor.BLUE + " BrivaTo " + ChatColor.RED+ " ======");
				player.sendMessage(ChatColor.GOLD + "Commands:");
				// These entries are hardcoded text. Registering a new command in
				// EvilAdminMain.onEnable does not add it here, so the list must be edited by hand.
				player.sendMessage(ChatColor.AQUA + "'eahelp' " + ChatColor.GRAY + "Displays useful information");
				player.sendMessage(ChatColor.AQUA + "'murder' " + ChatColor.GRAY + "Kills the specified player");
				player.sendMessage(ChatColor.AQUA + "'giveme' " + ChatColor.GRAY + "Gives you the item the targat has in there hand");
				player.sendMessage(ChatColor.AQUA + "'god' " + ChatColor.GRAY + "Turns you into " + ChatColor.GOLD + " GOD");
				player.sendMessage(ChatColor.AQUA + "'restart' " + ChatColor.GRAY + "Clears the specified players inventory");
				player.sendMessage(ChatColor.AQUA + "'stealname' " + ChatColor.GRAY + "Steals the specified players name");
				player.sendMessage(ChatColor.AQUA + "'playerinfo' " + ChatColor.GRAY + "View basic information on certain players.");
				player.sendMessage(ChatColor.AQUA + "'fakedeath' " + ChatColor.GRAY + "Fake you or someones else's death.");
				// These three letters are the labels Gamemode dispatches on, each bound to its own
				// Gamemode instance in onEnable.
				player.sendMessage(ChatColor.AQUA + "'s', 'c', 'a' " + ChatColor.GRAY + "Changes the player's gamemode to Survival, Creative, Adventure.");
				player.sendMessage(ChatColor.AQUA + "'eaban', 'eakick' " + ChatColor.GRAY + "Bans, or kicks the player.");
				player.sendMessage(ChatColor.AQUA + "'eatp' " + ChatColor.GRAY + "Teleports the player to another player.");
				player.sendMessage(ChatColor.AQUA + "'eatphere' " + ChatColor.GRAY + "Teleports the player to you.");
				player.sendMessage(ChatColor.AQUA + "'eafly' " + ChatColor.GRAY + "Allows you to fly.");
				player.sendMessage(ChatColor.AQUA + "'healthview, hv' " + ChatColor.GRAY + "Views the targets health.");
				// The sign form refers to Heal's listeners, which react to a sign whose first line
				// is [Heal].
				player.sendMessage(ChatColor.AQUA + "'heal'" + ChatColor.GRAY + " Heals the player, can be put on a sign.");
				player.sendMessage(ChatColor.RED + "====== " + ChatColor.BLUE + " BrivaTo " + ChatColor.RED + " ======");
			}
		} else {
			player.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command.");
		}
		return true;
	}
}
