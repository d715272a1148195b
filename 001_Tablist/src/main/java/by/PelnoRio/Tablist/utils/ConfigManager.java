/*
 * Seeds the plugin config with a prefix string for each rank key, "1" through "11" plus "Spieler",
 * and writes it to disk. Main calls createDefaults once on enable, before any join can read these
 * keys through Variablen.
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
        addDefault("Spieler", "[Spieler]");

        // With copyDefaults on, saveConfig writes any default key missing from the file, while
        // values already set in the file are kept.
        plugin.getConfig().options().copyDefaults(true);
        plugin.saveConfig();
    }

    private void addDefault(String path, Object value) {
        plugin.getConfig().addDefault(path, value);
    }
}
