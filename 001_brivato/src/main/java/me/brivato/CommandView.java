/*
 * Shows a player who holds the ea.view.commands permission a fixed, coloured list of command
 * names, each with a short description, when the label is eaview. The main plugin class builds
 * this executor and passes itself in. The stored plugin reference is never read here.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandView implements CommandExecutor{

	public CommandView(EvilAdminMain instance) {
		this.plugin = instance;
	}

		public EvilAdminMain plugin;
		@Override
		public boolean onCommand(CommandSender sender, Command cmd,
				String label, String[] args) {
			Player player = (Player)sender;
			// The permission check runs before the label check. A sender without the permission
			// gets the refusal whatever the label, while a permitted sender using any other label
			// gets no reply.
			if(player.hasPermission("ea.view.commands"))
			{
			if(label.equalsIgnoreCase("eaview"))
			{
				 player.sendMessage(ChatColor.RED +"====== " +ChatColor.BLUE + " BrivaTo " + ChatColor.RED + " ======");
				 player.sendMessage(ChatColor.GOLD +"Commands:");
				 player.sendMessage(ChatColor.AQUA + "'eahelp' " + ChatColor.GRAY + "Displays useful information");
				 player.sendMessage(ChatColor.AQUA + "'murder' " + ChatColor.GRAY + "Kills the specified player");
				 player.sendMessage(ChatColor.AQUA + "'giveme' " + ChatColor.GRAY + "Gives you the item the targat has in there hand");
				 player.sendMessage(ChatColor.AQUA + "'god' " + ChatColor.GRAY + "Turns you into " + ChatColor.GOLD + " GOD");
				 player.sendMessage(ChatColor.AQUA + "'restart' " + ChatColor.GRAY + "Clears the specified players inventory");
				 player.sendMessage(ChatColor.AQUA + "'stealname' " + ChatColor.GRAY + "Steals the specified players name");
				 player.sendMessage(ChatColor.AQUA + "'playerinfo' " + ChatColor.GRAY + "View basic information on certain players.");
				 player.sendMessage(ChatColor.AQUA + "'fakedeath' " + ChatColor.GRAY + "Fake you or someones else's death.");
				 player.sendMessage(ChatColor.RED +"====== " +ChatColor.BLUE + " BrivaTo " + ChatColor.RED + " ======");
			}
			}
			else
			{
				player.sendMessage(ChatColor.BLUE +"BrivaTo -> " + ChatColor.RED +"You do not have permission to preform this command.");
			}
			// Every branch returns true, so Bukkit never shows the command's usage text.
			return true;
		}

}
