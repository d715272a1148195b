// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * These are fixed statics made without a server; Bukkit returns those of the Server given to
 * setServer.
 */
public final class Bukkit {
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static final PluginManager pluginManager = new PluginManager();
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}
}
