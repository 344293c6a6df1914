// Stand-in for the Bukkit API: a player logging in, and whether the server lets them.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {
	public enum Result {
		ALLOWED, KICK_FULL, KICK_BANNED
	}

	private final Player player;
	private Result result;

	public PlayerLoginEvent(Player player, Result result){
		this.player = player;
		this.result = result;
	}

	public Player getPlayer(){
		return player;
	}

	public Result getResult(){
		return result;
	}

	public void allow(){
		result = Result.ALLOWED;
	}
}
