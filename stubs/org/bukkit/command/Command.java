package org.bukkit.command;

/** Bukkit API stand-in: a command by name. */
public class Command {
	private final String name;
	
	public Command(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
}
