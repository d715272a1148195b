// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;

	/** Called by the server before onEnable. */
	public void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** Loads config.yml from the data folder on the first call, if the file is there. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			// Unlike Bukkit, no defaults come from a bundled config.yml.
			if (configFile.exists())
				config.load(configFile);
		}
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		getConfig().save(configFile);
	}
}
