// Stand-in for the Bukkit API: a few item types for the console's `hold`.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, DIAMOND, DIAMOND_SWORD, BREAD
}
