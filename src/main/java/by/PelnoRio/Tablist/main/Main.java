/*
 * Serves as the plugin entry point. onEnable stores this instance in a static field, which
 * Variablen uses to reach the config. It then seeds config defaults through ConfigManager, prints
 * status lines to the console and registers the Tablist listener. The static field must be set
 * before any join event calls Variablen.translate.
 */
package by.PelnoRio.Tablist.main;

import by.PelnoRio.Tablist.utils.ConfigManager;
import by.PelnoRio.Tablist.utils.Tablist;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Console tag put before every message; it already uses § color codes, so it is sent
	 * untranslated.
	 */
	public static String Prefix = "§8[§cTablist§8] ";
	private static Main plugin;
	private ConfigManager configManager;
	
	public void onEnable() {
		// Set before anything else so getPlugin returns this instance once listeners can fire.
		plugin = this;
		this.configManager = new ConfigManager(this);
		this.configManager.createDefaults();
		Bukkit.getConsoleSender().sendMessage(Prefix + "§7Version §e" + getDescription().getVersion() + " §7wurde erfolgreich §aaktiviert§7!");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§aLade...");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§cMain §aerfolgreich §8geladen!");
		Bukkit.getConsoleSender().sendMessage(Prefix + " ");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§aLade Listener...");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§cPlayerJoinListener §aerfolgreich §8geladen!");
		Bukkit.getConsoleSender().sendMessage(Prefix + " ");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§aLade Utils...");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§cTablist §aerfolgreich §8geladen!");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§cConfigManager §aerfolgreich §8geladen!");
		Bukkit.getConsoleSender().sendMessage(Prefix + "§cVariablen §aerfolgreich §8geladen!");
		Bukkit.getConsoleSender().sendMessage(Prefix + " ");
		Bukkit.getConsoleSender().sendMessage(Prefix + " ");
	// Only failures during listener registration are caught: an error line is printed and the
	// final success message is skipped.
	try {
			register();
		}catch(Exception e) {
			Bukkit.getConsoleSender().sendMessage(Prefix + "§4Fehler beim laden des Plugins!");
			return;
		}
		Bukkit.getConsoleSender().sendMessage(Prefix + "Plugin §aerfolgreich §8aktiviert!");
	}

	
	public void register() {
		Bukkit.getPluginManager().registerEvents(new Tablist(), this);
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Prefix + "§7Version §e" + getDescription().getVersion() + " §7wurde erfolgreich §cdeaktiviert§7!");
	}

	/**
	 * Returns null until onEnable has run.
	 */
	public static Main getPlugin() {
		return plugin;
	}

	public ConfigManager getConfigManager()
	{
		return this.configManager;
	}

}
