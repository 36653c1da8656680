package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

/** Bukkit API stand-in: a player with every permission while op. */
public class Player extends CommandSender {
	private boolean op;
	
	public Player(String name, Server server) {
		super(name, server);
		server.players.put(name, this);
	}
	
	/**
	 * Only op counts here; Bukkit also checks permission attachments.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
	
	public void setOp(boolean op) {
		this.op = op;
	}
}
