// Stand-in for the Bukkit API: the chat colours the plugins use, each written as '§' and its code.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_GREEN('2'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'),
	LIGHT_PURPLE('d'), YELLOW('e'), BOLD('l'), ITALIC('o');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "§" + code;
	}
}
