// Stand-in for the Bukkit API: a stack of one item type.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack stack){
		this(stack.type, stack.amount);
	}

	public int getAmount(){
		return amount;
	}

	public MaterialData getData(){
		return new MaterialData(type);
	}

	@Override
	public String toString(){
		return type + " x" + amount;
	}
}
