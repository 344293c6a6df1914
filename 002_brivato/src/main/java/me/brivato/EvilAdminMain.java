/*
 * Acts as the plugin's entry point. On enable it registers itself, Heal and Signs as event
 * listeners. It then binds each command name to its executor, passing itself so that executors can
 * reach the server. It keeps a static reference to the running instance and clears it on disable.
 * As a listener, it lets players with ea.bypasslogin join a full server, and on each join it hides
 * the players in the vanished list from the newcomer.
 */
package me.brivato;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EvilAdminMain extends JavaPlugin implements Listener {
	
	/**
	 * Set in onEnable and set to null in onDisable, so it is non-null only while the plugin is
	 * enabled.
	 */
	public static Plugin plugin;
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		// This is sent on every join, not once at startup, and only to holders of ea.gamemode.*.
		Bukkit.getServer().broadcast((ChatColor.GREEN + "BrivaTo has started correctly."), "ea.gamemode.*");
		// hidePlayer affects only what the viewing player sees, so each newcomer must hide the
		// vanished players themselves.
		for (Player p : vanished){
			e.getPlayer().hidePlayer(p);
		}
	}
	
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent e){
		// Only the full-server rejection is overridden. Any other login result passes through
		// unchanged.
		if(e.getResult() == PlayerLoginEvent.Result.KICK_FULL) {
			if(e.getPlayer().hasPermission("ea.bypasslogin")) {
				e.allow();
			}
		}
	}
	
	private ArrayList<Player> vanished = new ArrayList<Player>();
	
	public void onEnable(){
		System.out.println(ChatColor.GREEN + "Enabling BrivaTo 6.0Release");
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
		// Heal is registered here as a listener and again below as the heal executor, so two
		// separate instances exist.
		pm.registerEvents(new Heal(this), this);
		pm.registerEvents(new Signs(this), this);
		plugin = this;
		// Each name must be declared in the plugin's descriptor, or getCommand returns null and
		// enabling fails with a NullPointerException.
		getCommand("giveme").setExecutor(new Giveme(this));
		getCommand("restart").setExecutor(new Restart(this));
		getCommand("eahelp").setExecutor(new Help(this));
		getCommand("murder").setExecutor(new Murder(this));
		getCommand("godishere").setExecutor(new God(this));
		getCommand("stealname").setExecutor(new StealName(this));
		getCommand("eaview").setExecutor(new CommandView(this));
		getCommand("playerinfo").setExecutor(new PlayerInformation(this));
		// BanAndKick and Gamemode each serve several names and tell them apart by label, so each
		// binding gets its own instance of the same class.
		getCommand("eaban").setExecutor(new BanAndKick(this));
		getCommand("eakick").setExecutor(new BanAndKick(this));
		getCommand("eatp").setExecutor(new Teleport(this));
		getCommand("eatphere").setExecutor(new Teleport(this));
		getCommand("eafly").setExecutor(new Fly(this));
		getCommand("healthview").setExecutor(new HealthView(this));
		getCommand("heal").setExecutor(new Heal(this));
		getCommand("s").setExecutor(new Gamemode(this));
		getCommand("c").setExecutor(new Gamemode(this));
		getCommand("a").setExecutor(new Gamemode(this));
		getCommand("fakedeath").setExecutor(new FakeDeath(this));
		getCommand("eainfo").setExecutor(new Info());
	}
	public void onDisable(){
		System.out.println(ChatColor.RED + "Disabling BrivaTo 5.0Release");
		plugin = null;
	}
	
}
