// Stand-in for the Minecraft server: loads one plugin from its plugin.yml, enables it, and runs the
// console lines that the README lists (players joining, typing commands, holding items, writing and
// clicking signs, status, stop) until `stop` or the end of input, then disables the plugin.
package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** Every player that has joined, online or not, by name in lower case. */
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<Player, Block> signs = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("console", null);
	private final JavaPlugin plugin;
	private int maxPlayers = 20;
	private boolean stopped;

	/** Loads the plugin whose plugin.yml the class loader holds, and enables it. */
	@SuppressWarnings("unchecked")
	public Server(ClassLoader loader) throws ReflectiveOperationException {
		Bukkit.setServer(this);
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		System.out.println("[server] Loading " + yml.get("name") + " " + yml.get("version"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of());
		commands.forEach((name, entry) -> {
			Map<String, Object> command = entry == null ? Map.of() : entry;
			Object aliases = command.getOrDefault("aliases", List.of());
			plugin.commands.put(name, new PluginCommand(name, aliases instanceof List ? (List<String>) aliases : List.of(aliases.toString()),
					(String) command.getOrDefault("usage", "/" + name)));
		});
		plugin.onEnable();
	}

	public Player getPlayer(String name){
		Player exact = players.get(name.toLowerCase());
		if(exact != null && exact.isOnline()){
			return exact;
		}
		return players.values().stream().filter(p -> p.isOnline() && p.getName().toLowerCase().startsWith(name.toLowerCase()))
				.findFirst().orElse(null);
	}

	/** Sends the message to every online player who holds the permission, or to all when it is null. */
	public int broadcast(String message, String permission){
		int sent = 0;
		for(Player p : players.values()){
			if(p.isOnline() && (permission == null || p.hasPermission(permission))){
				p.sendMessage(message);
				sent++;
			}
		}
		return sent;
	}

	public int broadcastMessage(String message){
		return broadcast(message, null);
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	/** Runs one console line; an exception is printed and the server goes on. */
	public void console(String line){
		String[] w = line.trim().split("\\s+");
		try {
			if(line.isBlank()){
				return;
			} else if(w[0].equals("stop")){
				stop();
			} else if(w[0].equals("join")){
				join(w[1], new HashSet<>(Arrays.asList(w).subList(2, w.length)));
			} else if(w[0].equals("max-players")){
				maxPlayers = Integer.parseInt(w[1]);
			} else if(w[0].startsWith("/")){
				dispatch(console, w, 0);
			} else {
				Player p = players.get(w[0].toLowerCase());
				if(p == null){
					System.out.println("[server] No player " + w[0]);
				} else if(w[1].startsWith("/")){
					dispatch(p, w, 1);
				} else if(w[1].equals("hold")){
					p.getInventory().setItemInHand(new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
				} else if(w[1].equals("sign")){
					String[] lines = {"", "", "", ""};
					for(int i = 2; i < w.length && i < 6; i++){
						lines[i - 2] = w[i];
					}
					pluginManager.callEvent(new SignChangeEvent(lines));
					signs.put(p, new Block(new Sign(lines)));
					System.out.println("[server] Sign: " + String.join(" | ", lines));
				} else if(w[1].equals("click")){
					pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, signs.getOrDefault(p, new Block(new BlockState()))));
				} else if(w[1].equals("status")){
					System.out.println("[server] " + p);
				} else {
					System.out.println("[server] Unknown line: " + line);
				}
			}
		} catch(Exception e){
			System.out.println("[server] " + (e.getCause() != null ? e.getCause() : e));
		}
	}

	private void join(String name, Set<String> permissions) throws ReflectiveOperationException {
		Player p = players.computeIfAbsent(name.toLowerCase(), k -> new Player(name, new Location(10 * players.size(), 64, 0)));
		p.permissions = permissions;
		long online = players.values().stream().filter(Player::isOnline).count();
		PlayerLoginEvent login = new PlayerLoginEvent(p, p.isBanned() ? PlayerLoginEvent.Result.KICK_BANNED
				: online >= maxPlayers ? PlayerLoginEvent.Result.KICK_FULL : PlayerLoginEvent.Result.ALLOWED);
		pluginManager.callEvent(login);
		if(login.getResult() != PlayerLoginEvent.Result.ALLOWED){
			System.out.println("[server] " + name + " could not log in: " + login.getResult());
			return;
		}
		p.setOnline(true);
		System.out.println("[server] " + name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(p));
	}

	/** Finds the typed command by name or alias and runs its executor, or the plugin when none is set. */
	private void dispatch(CommandSender sender, String[] w, int at){
		String label = w[at].substring(1);
		PluginCommand command = plugin.commands.values().stream().filter(c -> c.matches(label)).findFirst().orElse(null);
		if(command == null){
			sender.sendMessage("Unknown command");
			return;
		}
		CommandExecutor executor = command.getExecutor() != null ? command.getExecutor() : plugin;
		if(!executor.onCommand(sender, command, label, Arrays.copyOfRange(w, at + 1, w.length))){
			sender.sendMessage(command.getUsage());
		}
	}

	private void stop(){
		if(!stopped){
			stopped = true;
			plugin.onDisable();
		}
	}

	/** Starts the server with the plugin jar that is named, and reads console lines from standard input. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; !server.stopped && (line = in.readLine()) != null;){
			server.console(line);
		}
		server.stop();
	}

	/** Starts the server with the plugin.yml on the class path, runs the lines, and returns all it printed. */
	public static String run(ClassLoader loader, String... lines){
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Server server = new Server(loader);
			for(String line : lines){
				server.console(line);
			}
		} catch(ReflectiveOperationException e){
			throw new IllegalStateException(e);
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}
}
