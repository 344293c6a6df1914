/*
 * Restores health to 20, puts out fire and sets saturation to 20. This can be done by command, for
 * yourself with no argument or for a named online player with one, or by right-clicking a heal
 * sign. A sign becomes a heal sign when its first line is written as [Heal]. The sign-change
 * listener rewrites that line in a coloured form, and the interact listener reacts only to that
 * exact form.
 */
package me.brivato;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Heal implements CommandExecutor, Listener {
	
	public Heal(EvilAdminMain instance){
		plugin = instance;
	}
	public EvilAdminMain plugin;
	@EventHandler
	public void onSignChange(SignChangeEvent e){
		if(e.getLine(0).equalsIgnoreCase("[Heal]")){
			// §1 is the dark-blue colour code. onPlayerInteract compares against this exact
			// string, so the two must stay in sync.
			e.setLine(0, "§1[Heal]");
		}
	}
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		// Only right-clicks on a block get past this point, which also keeps getClickedBlock
		// non-null below.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK){ return; }
		if(e.getClickedBlock().getState() instanceof Sign){
			// The permission is checked before the sign's text, so a player without it is refused
			// on any sign, not only on heal signs.
			if(e.getPlayer().hasPermission("sign.use.help")){
				Sign s = (Sign)e.getClickedBlock().getState();
				if(s.getLine(0).equalsIgnoreCase("§1[Heal]")){
					e.getPlayer().setHealth(20);
					e.getPlayer().setFireTicks(0);
					e.getPlayer().setSaturation(20);
					e.getPlayer().sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Healed!");
				}
			} else {
				e.getPlayer().sendMessage(ChatColor.BLUE + "BrivaTo ->" + ChatColor.RED + "You do not have permission to use signs.");
			}
		}
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// The console is turned away before anything else, so it cannot heal other players either.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You must be a player to preform this command.");
			return true;
		}
		if(sender.hasPermission("ea.heal")){
			if(label.equalsIgnoreCase("heal")){
				if(args.length == 0){
					Player p = (Player)sender;
					p.setHealth(20);
					p.setFireTicks(0);
					p.setSaturation(20);
					p.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Healed!");
				} else {
					// Only an online player is found, and only the first argument is read.
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t == null){
						sender.sendMessage(ChatColor.RED + "Cannot find that player!");
						return true;
					}
					t.setHealth(20);
					t.setFireTicks(0);
					t.setSaturation(20);
					t.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GOLD + "Healed!");
				}
			}
		} else {
			sender.sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to preform this command");
		}
		return true;
	}
}
