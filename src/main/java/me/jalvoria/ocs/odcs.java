/*
 * Bukkit plugin handling four commands: op and deop grant or remove operator status for an online
 * player named by the single argument, opdeopinfo lists the commands, and opdeopreload rereads the
 * configuration. Op and deop replies come from config keys using & colour codes and a %player%
 * placeholder, and each command checks its own permission node before acting.
 */
package me.jalvoria.ocs;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class odcs extends JavaPlugin {
	
	@Override
	public void onEnable() {
		// Keys missing from the config file on disk are filled from the plugin's packaged
		// defaults, and saveConfig writes them out.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	/**
	 * The name checks are separate ifs rather than else-ifs, so each command's block runs on its
	 * own; returning false makes Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("op")) {
			// The argument count is checked before the permission, so a sender without permission
			// still sees argument errors.
			if(args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Too many arguments!");
				return false;
			}
			if(args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Too little arguments!");
				return false;
			}
			// Looks up an online player, giving null when none matches.
			Player target = sender.getServer().getPlayer(args[0]);
			if(sender.hasPermission("odcm.op")) {
				if(target == null) {
					// %player% is replaced with the typed argument, not the resolved player's
					// name.
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PlayerNotOnline").replace("%player%", args[0])));
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("OpMessageName").replace("%player%", args[0])));
					target.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("OpMessage")));
					target.setOp(true);
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have enough permissions!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("deop")) {
			if(args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Too many arguments!");
				return false;
			}
			if(args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Too few arguments!");
				return false;
			}
			Player target = sender.getServer().getPlayer(args[0]);
			if(sender.hasPermission("odcm.deop")) {
				if(target == null) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PlayerNotOnline").replace("%player%", args[0])));
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("DeopMessageName").replace("%player%", args[0])));
					target.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("DeopMessage")));
					target.setOp(false);
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have enough permissions!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("opdeopinfo")) {
			if(sender.hasPermission("odcm.info")) {
				sender.sendMessage(ChatColor.GREEN + "              > OpDeop <");
				sender.sendMessage(ChatColor.DARK_GRAY.toString() + ChatColor.STRIKETHROUGH +  "----------------------------");
				sender.sendMessage(ChatColor.GREEN + "/op" + ChatColor.GRAY + " Op a player.");
				sender.sendMessage(ChatColor.GREEN + "/deop" + ChatColor.GRAY + " Deop a player.");
				sender.sendMessage(ChatColor.GREEN + "/opdeopinfo" + ChatColor.GRAY + " Command info.");
				sender.sendMessage(ChatColor.GREEN + "/opdeopreload" + ChatColor.GRAY + " Reload command.");
				sender.sendMessage(ChatColor.DARK_GRAY.toString() + ChatColor.STRIKETHROUGH +  "----------------------------");
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have enough permissions to do that!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("opdeopreload")) {
			if(sender.hasPermission("odcm.reload")) {
				// Later getConfig calls see the values reread from disk.
				reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "OpDeop Configuration succesfully reloaded.");
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have permissions to perform this command!");
			}
		}
		// Reached on every path after the argument checks, including permission denials and
		// offline targets.
		return true;
	}
}
