// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit.scoreboard;

import java.util.Set;
import java.util.TreeSet;

import org.bukkit.entity.Player;

public class Team {
	private final Scoreboard scoreboard;
	private final String name;
	private final Set<String> entries = new TreeSet<>();
	private String prefix = "";

	Team(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public Set<String> getEntries() {
		return entries;
	}

	/** A player stands on one team of a scoreboard at a time, so this leaves any other. */
	public void addPlayer(Player player) {
		for (Team team : scoreboard.getTeams())
			team.entries.remove(player.getName());
		entries.add(player.getName());
	}
}
