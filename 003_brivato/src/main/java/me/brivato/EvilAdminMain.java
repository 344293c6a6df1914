/*
 * Adds three chat commands to a Bukkit server: a help text, one that kills a named online player,
 * and one that empties a named player's inventory. Bukkit calls onEnable and onDisable around the
 * plugin's lifetime, and these set and clear a static handle to the instance. Bukkit passes each
 * typed command to onCommand. That method compares the typed label against each command name in
 * turn, checks that command's permission node, then resolves the first argument to a player before
 * acting and messaging both sides.
 */
package me.brivato;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class EvilAdminMain extends JavaPlugin
{
    /**
     * Static handle to the running instance; it is non-null only between onEnable and onDisable.
     */
    public static Plugin plugin;

    public void onEnable()
    {
        plugin = this;
    }

    public void onDisable()
    {
        // Clearing the handle stops the static field from holding the disabled plugin.
        plugin = null;
    }

    /**
     * The branches are separate ifs on label, the word the sender typed, compared ignoring case,
     * so "MURDER" runs the same branch as "murder".
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // Sends help message and shows how to use BrivaTo
        if (label.equalsIgnoreCase("eahelp"))
        {
            // Only the help branch answers a sender who lacks its permission; the other two
            // branches send nothing to such a sender.
            if (sender.hasPermission("ea.admin.help"))
            {

                sender.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.AQUA + " How to use: " + ChatColor.GREEN + " To see a list of commands " + " that comes with BrivaTo type: /help BrivaTo.");
                sender.sendMessage(ChatColor.AQUA + " How this effects a server: " + ChatColor.GREEN + " It makes and effects the server by helping admins" + " catch people who break the rules. It also adds some fun commands that help admins relax");

            }
            else
            {
                sender.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.RED + " You do not have permission to preform this command if you " + " think that this is a problem, contact an administrator.");
            }
        }

        // Murder a player
        if (label.equalsIgnoreCase("murder"))
        {

            if (sender.hasPermission("ea.admin.murder"))
            {
                // Only args[0] is used, and any further arguments are ignored.
                if (args.length == 0)
                {
                    sender.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.RED + " Specify a player!");
                }
                else
                {
                    // getPlayer looks only at online players and returns null when none matches,
                    // which the next check reports to the sender.
                    Player target = getServer().getPlayer(args[0]);
                    if (target == null)
                    {
                        sender.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.RED + " Player not found!");
                        return true;
                    }
                    // Health 0 kills the target; the messages then name the sender to the target
                    // and the target to the sender.
                    target.setHealth(0);
                    target.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.AQUA + sender.getName() + ChatColor.RED + " Has murdered you :(");
                    sender.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.AQUA + target.getName() + ChatColor.GRAY + " Has been murdered >:D");
                }
            }
        }

        // Clear a player's inventory
        if (label.equalsIgnoreCase("restart"))
        {

            if (sender.hasPermission("ea.admin.restart"))
            {
                if (args.length == 0)
                {
                    sender.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.RED + " Specify a player!");
                }
                else
                {
                    Player target = getServer().getPlayer(args[0]);
                    if (target == null)
                    {
                        sender.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.RED + " Player not found!");
                        return true;
                    }
                    target.getInventory().clear();
                    sender.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.AQUA + target.getName() + ChatColor.GRAY + " Has been reset.");
                    target.sendMessage(ChatColor.YELLOW + "BrivaTo -> " + ChatColor.AQUA + sender.getName() + ChatColor.GRAY + " Has reset your inventory!");
                }
            }
        }
        // Every path returns true, so Bukkit never shows the command's usage text, even when the
        // sender lacks permission or gives no argument.
        return true;
    }

}
