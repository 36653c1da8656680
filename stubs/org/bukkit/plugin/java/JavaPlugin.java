package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

/** Bukkit API stand-in: a plugin; whoever enables it hands in the data folder for config.yml. */
public abstract class JavaPlugin {
	public File dataFolder;
	private FileConfiguration config;
	
	public void onEnable() {
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	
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
			Files.write(getConfig().path, new Yaml().dumpAsMap(config.values).getBytes());
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	public class FileConfiguration {
		private final Path path = new File(dataFolder, "config.yml").toPath();
		private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		private final Map<String, Object> values = new LinkedHashMap<>();
		
		private FileConfiguration() {
			try {
				if(Files.exists(path)) {
					values.putAll(new Yaml().load(new String(Files.readAllBytes(path))));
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
				defaults.forEach(values::putIfAbsent);
			}
		}
		
		public String getString(String path) {
			return (String) values.getOrDefault(path, defaults.get(path));
		}
	}
}
