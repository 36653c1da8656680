/*
 * config.yml is read from dataFolder when getConfig first runs, so dataFolder must be set before
 * that.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

/** Bukkit API stand-in: a plugin; whoever enables it sets its data folder. */
public abstract class JavaPlugin {
	public File dataFolder;
	private FileConfiguration config;
	
	public void onEnable() {
	}
	
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	
	public FileConfiguration getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}
	
	public void reloadConfig() {
		config = new FileConfiguration();
	}
	
	public void saveConfig() {
		dataFolder.mkdirs();
		try {
			Files.write(getConfig().file.toPath(), new Yaml().dumpAsMap(config).getBytes());
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public class FileConfiguration extends LinkedHashMap<String, Object> {
		private final File file = new File(dataFolder, "config.yml");
		private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		
		private FileConfiguration() {
			try {
				if(file.exists()) {
					putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
				}
			} catch(IOException e) {
				throw new RuntimeException(e);
			}
		}
		
		public FileConfiguration options() {
			return this;
		}
		
		public void copyDefaults(boolean copyDefaults) {
			if(copyDefaults) {
				defaults.forEach(this::putIfAbsent);
			}
		}
		
		/**
		 * Only whole top-level keys are found here, unlike Bukkit, which splits dotted paths into
		 * nested sections.
		 */
		public String getString(String path) {
			return (String) getOrDefault(path, defaults.get(path));
		}
	}
}
