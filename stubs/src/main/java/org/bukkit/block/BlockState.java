// Stand-in for the Bukkit API: the state of a plain block.
package org.bukkit.block;

public class BlockState {
}
