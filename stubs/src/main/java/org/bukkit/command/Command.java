// Stand-in for the Bukkit API: a command that plugin.yml declares, with its aliases and usage.
package org.bukkit.command;

import java.util.List;

public class Command {
	private final String name;
	private final List<String> aliases;
	private final String usage;

	public Command(String name, List<String> aliases, String usage){
		this.name = name;
		this.aliases = aliases;
		this.usage = usage;
	}

	public String getUsage(){
		return usage;
	}

	/** Whether a typed label is this command's name or one of its aliases, case ignored. */
	public boolean matches(String label){
		return name.equalsIgnoreCase(label) || aliases.stream().anyMatch(label::equalsIgnoreCase);
	}
}
