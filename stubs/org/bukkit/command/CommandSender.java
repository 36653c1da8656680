package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

/** Bukkit API stand-in: the console, or a player; prints and keeps what it is sent. */
public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Server server;
	
	public CommandSender(String name, Server server) {
		this.name = name;
		this.server = server;
	}
	
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " <- " + message);
	}
	
	public Server getServer() {
		return server;
	}
	
	public boolean hasPermission(String permission) {
		return true;
	}
}
