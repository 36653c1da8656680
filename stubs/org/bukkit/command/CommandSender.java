package org.bukkit.command;

import org.bukkit.Server;

/** Bukkit API stand-in: who sends a command. */
public interface CommandSender {
	void sendMessage(String message);
	
	Server getServer();
	
	boolean hasPermission(String permission);
}
