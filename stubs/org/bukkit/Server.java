/*
 * main sets the plugin's data folder to plugins/<name>, makes the first argument's player op, then
 * reads each stdin line as sender, command name and arguments.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Minecraft server stand-in: main loads the plugin and hands it typed commands. */
public class Server {
	public final Map<String, Player> players = new HashMap<>();
	
	public Player getPlayer(String name) {
		return players.get(name);
	}
	
	public static void main(String[] args) throws Exception {
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", yml.get("name"));
		plugin.onEnable();
		Server server = new Server();
		for(String name : args) {
			new Player(name, server);
		}
		server.getPlayer(args[0]).setOp(true);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			CommandSender sender = words[0].equals("console") ? new CommandSender(words[0], server) : server.getPlayer(words[0]);
			plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
