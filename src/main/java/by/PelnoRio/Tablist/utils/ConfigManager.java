/*
 * Stores default tab-list prefixes in the plugin configuration under the keys "1" to "20" and
 * "Spieler", then saves the file so prefixes can be read from it by key.
 */
package by.PelnoRio.Tablist.utils;

import by.PelnoRio.Tablist.main.Main;

public class ConfigManager {
	private Main plugin;

	public ConfigManager(Main plugin) {
		this.plugin = plugin;
	}

	public void createDefaults() {
		addDefault("1", "[Owner]");
		addDefault("2", "[Admin]");
		addDefault("3", "[SrDev]");
		addDefault("4", "[Dev]");
		addDefault("5", "[SrMod]");
		addDefault("6", "[Mod]");
		addDefault("7", "[SrSup]");
		addDefault("8", "[Sup]");
		addDefault("9", "[SrBuilder]");
		addDefault("10", "[Builder]");
		addDefault("11", "[Premium]");
		addDefault("12", "[Premium+]");
		addDefault("13", "[Gold]");
		addDefault("14", "[YouTuber]");
		addDefault("15", "[Diamond]");
		addDefault("16", "[Emerald]");
		addDefault("17", "[Freier Slot]");
		addDefault("18", "[Freier Slot]");
		addDefault("19", "[Freier Slot]");
		addDefault("20", "[Freier Slot]");
		addDefault("Spieler", "[Spieler]");
		
		// Copying defaults fills in only the keys missing from the loaded config, so edited
		// prefixes are kept, and saving writes the merged result to disk.
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	private void addDefault(String path, Object value) {
		plugin.getConfig().addDefault(path, value);
	}
}
