// Stand-in for the game server, which is not served from Maven Central: it loads the plugin named
// in plugin.yml, lets the players given as arguments join, prints the tab list's teams, and lets
// the players leave. An argument is "Name" or "Name:perm1,perm2".
package standin;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;

public class StandInServer {

	/** Creates the plugin that plugin.yml names, with its data folder under pluginsFolder. */
	public static JavaPlugin load(File pluginsFolder) throws Exception {
		PluginDescriptionFile description;
		try (InputStream pluginYml = StandInServer.class.getResourceAsStream("/plugin.yml")) {
			description = new PluginDescriptionFile(pluginYml);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File("plugins"));
		plugin.onEnable();
		List<Player> players = new ArrayList<>();
		for (String arg : args) {
			String[] parts = arg.split(":", 2);
			Player player = new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]);
			player.getInventory().addItem("STONE");
			players.add(player);
			PlayerJoinEvent join = new PlayerJoinEvent(player, player.getName() + " joined the game");
			Bukkit.getPluginManager().callEvent(join);
			System.out.println("join " + player.getName() + ": message " + join.getJoinMessage());
		}
		for (Team team : Bukkit.getScoreboardManager().getMainScoreboard().getTeams())
			System.out.println("team " + team.getName() + " " + team.getPrefix() + " " + team.getEntries());
		for (Player player : players) {
			PlayerQuitEvent quit = new PlayerQuitEvent(player, player.getName() + " left the game");
			Bukkit.getPluginManager().callEvent(quit);
			System.out.println("quit " + player.getName() + ": message " + quit.getQuitMessage()
					+ ", items " + player.getInventory().getContents().size());
		}
		plugin.onDisable();
	}
}
