// Stand-in for the Bukkit API: the type of an item stack.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
	private final Material type;

	public MaterialData(Material type){
		this.type = type;
	}

	public Material getItemType(){
		return type;
	}
}
