// Stand-in for the Bukkit API: a player's items, the one in hand among them.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private static final ItemStack EMPTY = new ItemStack(Material.AIR, 0);
	private final List<ItemStack> items = new ArrayList<>();
	private ItemStack hand = EMPTY;

	public void addItem(ItemStack... stacks){
		items.addAll(Arrays.asList(stacks));
	}

	public void clear(){
		items.clear();
		hand = EMPTY;
	}

	public ItemStack getItemInHand(){
		return hand;
	}

	public void setItemInHand(ItemStack stack){
		hand = stack;
	}

	@Override
	public String toString(){
		return items.toString();
	}
}
