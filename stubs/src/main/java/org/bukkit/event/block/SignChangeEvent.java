// Stand-in for the Bukkit API: a sign's lines as written, which listeners may change.
package org.bukkit.event.block;

public class SignChangeEvent {
	private final String[] lines;

	public SignChangeEvent(String[] lines){
		this.lines = lines;
	}

	public String getLine(int index){
		return lines[index];
	}

	public void setLine(int index, String line){
		lines[index] = line;
	}
}
