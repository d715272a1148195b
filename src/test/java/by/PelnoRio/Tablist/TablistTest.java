/*
 * Enables the Tablist plugin on a fresh temporary plugins folder, with an optional config.yml,
 * then fires join and quit events through Bukkit's plugin manager. It checks teams, prefixes,
 * messages, inventories and the saved file. Listeners and teams from earlier enables stay on the
 * static manager and scoreboard, so each test uses its own player names.
 */
package by.PelnoRio.Tablist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.Team;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import by.PelnoRio.Tablist.utils.Variablen;
import standin.StandInServer;

/** Each test loads and enables the plugin as the stand-in server does, with its own players. */
public class TablistTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Enables the plugin on a fresh data folder, holding a config.yml with the given text if not null. */
	private File enable(String config) throws Exception {
		File plugins = tmp.newFolder();
		// StandInServer names the data folder after the name in plugin.yml, so this path holds
		// only while that name is Tablist.
		File configFile = new File(plugins, "Tablist/config.yml");
		if (config != null) {
			// Files.write needs the data folder, which does not exist yet.
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		// load runs init, which sets the config path that onEnable reads.
		StandInServer.load(plugins).onEnable();
		return configFile;
	}

	/**
	 * The team name is the key plus the player name, so 1 and JoinAlex give 1JoinAlex; a missing
	 * team fails as a NullPointerException.
	 */
	private static void assertJoin(String team, String prefix, String name, String... permissions) {
		PlayerJoinEvent join = new PlayerJoinEvent(new Player(name, permissions), name + " joined");
		Bukkit.getPluginManager().callEvent(join);
		assertNull(join.getJoinMessage());
		Team t = Bukkit.getScoreboardManager().getMainScoreboard().getTeam(team + name);
		assertEquals(prefix, t.getPrefix());
		assertTrue(t.getEntries().contains(name));
	}

	@Test
	public void enableWritesDefaultsAndKeepsEditedValues() throws Exception {
		// Only key 2 is written here; the saved file must add defaults for 1 to 20 and Spieler,
		// yet keep the edited, untranslated value.
		File configFile = enable("'2': '&4[Admin]'\n");
		Map<?, ?> saved = new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8));
		Set<String> keys = new HashSet<>();
		for (int i = 1; i <= 20; i++)
			keys.add(String.valueOf(i));
		keys.add("Spieler");
		assertEquals(keys, saved.keySet());
		assertEquals("&4[Admin]", saved.get("2"));
		assertEquals("[YouTuber]", saved.get("14"));
	}

	@Test
	public void joinPicksTheFirstRankPermission() throws Exception {
		enable("'2': '&4[Admin]'\n");
		// With tab.2.perm and tab.5.perm, rank 2's prefix wins and its '&' becomes '§'. Ranks 2
		// and 14 land in teams 1 and 6, and no permission falls back to team 7 with the Spieler
		// value.
		assertJoin("1", "§4[Admin]", "JoinAlex", "tab.2.perm", "tab.5.perm");
		assertJoin("6", "[YouTuber]", "JoinYt", "tab.14.perm");
		assertJoin("7", "[Spieler]", "JoinSteve");
	}

	@Test
	public void rejoinReusesTheTeamAndRereadsThePrefix() throws Exception {
		enable(null);
		assertJoin("7", "[Spieler]", "Rejoin");
		// The scoreboard still holds 7Rejoin and registerNewTeam rejects duplicates, so this join
		// must reuse that team and read the prefix from the new config.
		enable("Spieler: '[Gast]'\n");
		assertJoin("7", "[Gast]", "Rejoin");
	}

	@Test
	public void quitClearsTheInventory() throws Exception {
		enable(null);
		Player player = new Player("Quit");
		player.getInventory().addItem("STONE");
		PlayerQuitEvent quit = new PlayerQuitEvent(player, "Quit left");
		Bukkit.getPluginManager().callEvent(quit);
		assertNull(quit.getQuitMessage());
		assertTrue(player.getInventory().getContents().isEmpty());
	}

	@Test
	public void variablenReadsNumbersAndFlags() throws Exception {
		enable("limit: 5\nan: true\n");
		assertEquals(5, new Variablen("limit").asInteger());
		assertTrue(new Variablen("an").asBoolean());
		// Absent keys are expected to read as 0 and false.
		assertEquals(0, new Variablen("missing").asInteger());
		assertFalse(new Variablen("missing").asBoolean());
	}
}
