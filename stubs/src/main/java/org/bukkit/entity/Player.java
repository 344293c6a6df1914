// Stand-in for the Bukkit API: an online player and the state the plugins read and set.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private boolean online, banned, customNameVisible, allowFlight;
	private String displayName, customName, playerListName;
	private double health = 20, healthScale = 20;
	private int level, fireTicks;
	private float exhaustion, saturation = 5;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private final Set<Player> hidden = new HashSet<>();

	public Player(String name, Location location){
		super(name, Set.of());
		displayName = playerListName = name;
		this.location = location;
	}

	public boolean isOnline(){
		return online;
	}

	public void setOnline(boolean online){
		this.online = online;
	}

	public boolean isBanned(){
		return banned;
	}

	public void setBanned(boolean banned){
		this.banned = banned;
	}

	/**
	 * In this stub a kick only marks the player offline and prints the reason, whereas Bukkit's
	 * kick also disconnects the player and fires a PlayerKickEvent.
	 */
	public void kickPlayer(String reason){
		online = false;
		System.out.println(getName() + " was kicked: " + reason);
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setDisplayName(String name){
		displayName = name;
	}

	public void setCustomName(String name){
		customName = name;
	}

	public void setCustomNameVisible(boolean visible){
		customNameVisible = visible;
	}

	public void setPlayerListName(String name){
		playerListName = name;
	}

	public double getHealth(){
		return health;
	}

	public void setHealth(double health){
		this.health = health;
	}

	public void setHealthScale(double scale){
		healthScale = scale;
	}

	public void giveExpLevels(int levels){
		level += levels;
	}

	/** The experience that the current level takes to reach the next, by Minecraft's rule. */
	public int getExpToLevel(){
		return level >= 31 ? 9 * level - 158 : level >= 16 ? 5 * level - 38 : 2 * level + 7;
	}

	public float getExhaustion(){
		return exhaustion;
	}

	public void setSaturation(float saturation){
		this.saturation = saturation;
	}

	public void setFireTicks(int ticks){
		fireTicks = ticks;
	}

	public boolean getAllowFlight(){
		return allowFlight;
	}

	public void setAllowFlight(boolean allow){
		allowFlight = allow;
	}

	public void setGameMode(GameMode mode){
		gameMode = mode;
	}

	public PlayerInventory getInventory(){
		return inventory;
	}

	public ItemStack getItemInHand(){
		return inventory.getItemInHand();
	}

	public Location getLocation(){
		return location;
	}

	/**
	 * This stub takes a Player, returns nothing and always moves. Bukkit's teleport takes an
	 * entity or a location and returns whether it succeeded.
	 */
	public void teleport(Player target){
		location = target.getLocation();
	}

	/**
	 * This stub only records the player in a set, whereas Bukkit also stops that player from being
	 * shown to this one.
	 */
	public void hidePlayer(Player player){
		hidden.add(player);
	}

	/** The player's state, as the console's `status` prints it. */
	@Override
	public String toString(){
		return getName() + ": online=" + online + " banned=" + banned + " display=" + displayName + " custom=" + customName
				+ " customVisible=" + customNameVisible + " list=" + playerListName + " health=" + health + " healthScale=" + healthScale
				+ " level=" + level + " gamemode=" + gameMode + " flight=" + allowFlight + " fireTicks=" + fireTicks
				+ " saturation=" + saturation + " location=" + location + " hand=" + getItemInHand() + " inventory=" + inventory;
	}
}
