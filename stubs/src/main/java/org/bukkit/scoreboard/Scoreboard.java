// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class Scoreboard {
	private final Map<String, Team> teams = new TreeMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** Team names are at most 16 characters long, as the server's scoreboard allows. */
	public Team registerNewTeam(String name) {
		if (name.length() > 16)
			throw new IllegalArgumentException("Team name '" + name + "' is longer than 16 characters");
		if (teams.containsKey(name))
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		Team team = new Team(this, name);
		teams.put(name, team);
		return team;
	}

	/** The teams in name order, as the tab list sorts them. */
	public Collection<Team> getTeams() {
		return teams.values();
	}
}
