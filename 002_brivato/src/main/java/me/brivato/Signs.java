/*
 * Turns typed shorthand on signs into game-mode switch signs and acts on them when they are
 * right-clicked. Each of three SignChangeEvent handlers rewrites a first line of [gmc], [gms] or
 * [gma] into a coloured [Gamemode] header plus a mode line. Each matching PlayerInteractEvent
 * handler checks a right-clicked sign for that exact pair and sets the clicker's game mode. All
 * three interact handlers run on every right-click of a sign, so each one acts only when its own
 * mode line matches.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Signs implements Listener{

public EvilAdminMain plugin;
	
	public Signs(EvilAdminMain instance){
		plugin = instance;
		}
	
	@EventHandler
	public void onCreativeSignChange(SignChangeEvent e){
		if(e.getLine(0).equalsIgnoreCase("[gmc]")){
			e.setLine(0, "§1[Gamemode]");
			e.setLine(1, "§1[Creative]");
		}
	}
	
	@EventHandler
	public void onCreativeSignInteract(PlayerInteractEvent e){
		// Non-block clicks are dropped before getClickedBlock is touched, since there is no
		// clicked block for air clicks.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		if(!(e.getClickedBlock().getState() instanceof Sign)){
			return;
		}
		// Without signs.use.gamemode, only this handler replies with a refusal, and it does so for
		// any right-clicked sign, not just gamemode signs; the survival and adventure handlers
		// stay silent.
		if(e.getPlayer().hasPermission("signs.use.gamemode")){
			Sign s = (Sign) e.getClickedBlock().getState();
			// The lines must match the text onCreativeSignChange writes, including the "§1" prefix.
			// A sign with plain "[Gamemode]" typed by hand does nothing.
			if(s.getLine(0).equalsIgnoreCase("§1[Gamemode]") && s.getLine(1).equalsIgnoreCase("§1[Creative]")){
				e.getPlayer().setGameMode(GameMode.CREATIVE);
				e.getPlayer().sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GREEN + "Gamemode changed to Creative.");
				return;
			}
		}else{
			e.getPlayer().sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.RED + "You do not have permission to use signs.");
			return;
		}
	}
	
	@EventHandler
	public void onSurvivalSignChange(SignChangeEvent e){
		if(e.getLine(0).equalsIgnoreCase("[gms]")){
			e.setLine(0, "§1[Gamemode]");
			e.setLine(1, "§1[Survival]");
		}
	}
	
	@EventHandler
	public void onSurvivalSignInteract(PlayerInteractEvent e){
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		if(!(e.getClickedBlock().getState() instanceof Sign)){
			return;
		}
		if(e.getPlayer().hasPermission("signs.use.gamemode")){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase("§1[Gamemode]") && s.getLine(1).equalsIgnoreCase("§1[Survival]")){
				e.getPlayer().setGameMode(GameMode.SURVIVAL);
				e.getPlayer().sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GREEN + "Gamemode changed to Survival.");
				return;
			}
		}
	}
	
	@EventHandler
	public void onAdventureSignChange(SignChangeEvent e){
		if(e.getLine(0).equalsIgnoreCase("[gma]")){
			e.setLine(0, "§1[Gamemode]");
			e.setLine(1, "§1[Adventure]");
		}
	}
	
	@EventHandler
	public void onAdventureSignInteract(PlayerInteractEvent e){
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		if(!(e.getClickedBlock().getState() instanceof Sign)){
			return;
		}
		if(e.getPlayer().hasPermission("signs.use.gamemode")){
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase("§1[Gamemode]") && s.getLine(1).equalsIgnoreCase("§1[Adventure]")){
				e.getPlayer().setGameMode(GameMode.ADVENTURE);
				e.getPlayer().sendMessage(ChatColor.BLUE + "BrivaTo -> " + ChatColor.GREEN + "Gamemode changed to Adventure.");
				return;
			}
		}
	}
		
}
