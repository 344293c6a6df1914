/*
 * Acts as the plugin's entry point. On enable it stores itself in a static field and binds each
 * command name to an executor, passing itself to every constructor. On disable it logs and clears
 * that field.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class EvilAdminMain extends JavaPlugin{
	
	public static Plugin plugin;

	public void onEnable()
	{
		System.out.println(ChatColor.GREEN + "Enabling BrivaTo 3.0Release");
		plugin = this;
		// Each name must be declared in the plugin description, or getCommand returns null and
		// setExecutor fails.
		getCommand("giveme").setExecutor(new Giveme(this));
		getCommand("restart").setExecutor(new Restart(this));
		getCommand("eahelp").setExecutor(new Help(this));
		getCommand("murder").setExecutor(new Murder(this));
		getCommand("godishere").setExecutor(new God(this));
		getCommand("stealname").setExecutor(new StealName(this));
		getCommand("eaview").setExecutor(new CommandView(this));
		getCommand("playerinfo").setExecutor(new PlayerInformation(this));
		getCommand("s").setExecutor(new Gamemode(this));
		getCommand("c").setExecutor(new Gamemode(this));
		getCommand("a").setExecutor(new Gamemode(this));
		getCommand("fakedeath").setExecutor(new FakeDeath(this));
			
		
	}
	public void onDisable()
	{
		System.out.println(ChatColor.RED + "Disabling BrivaTo 3.0Release");
		plugin = null;
	}

}
