package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

/** Bukkit API stand-in: a player with every permission while op; keeps and prints what it is sent. */
public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Server server;
	private boolean op;
	
	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
		server.players.put(name.toLowerCase(), this);
	}
	
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " <- " + message);
	}
	
	public Server getServer() {
		return server;
	}
	
	public boolean hasPermission(String permission) {
		return op;
	}
	
	public void setOp(boolean op) {
		this.op = op;
	}
}
