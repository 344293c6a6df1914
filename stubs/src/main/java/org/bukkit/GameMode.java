// Stand-in for the Bukkit API: the game modes the plugins set.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE
}
