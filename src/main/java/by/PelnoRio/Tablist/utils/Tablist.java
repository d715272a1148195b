/*
 * Gives each joining player a tab-list prefix by placing them in their own team on the main
 * scoreboard, and on quit hides the message and empties the inventory. onJoinTag picks a config
 * key and a team number from the player's permissions and passes the translated prefix to
 * setPrefix, which finds or creates the team and attaches the prefix to it.
 */
package by.PelnoRio.Tablist.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Tablist implements Listener{

	@EventHandler
	public void onJoinTag(PlayerJoinEvent e) {
		e.setJoinMessage(null);
		// Permissions are checked from tab.1 to tab.20 and the first match wins, so a player with
		// both tab.2.perm and tab.5.perm gets key "2" and team number 1. Keys can share a number:
		// 2 and 3 both use 1, and 8 to 20 all use 6.
		if (e.getPlayer().hasPermission("tab.1.perm")) {
			setPrefix(e.getPlayer(), new Variablen("1").translate(), 0);
		} else if (e.getPlayer().hasPermission("tab.2.perm")) {
			setPrefix(e.getPlayer(), new Variablen("2").translate(), 1);
		} else if (e.getPlayer().hasPermission("tab.3.perm")) {
			setPrefix(e.getPlayer(), new Variablen("3").translate(), 1);
		} else if (e.getPlayer().hasPermission("tab.4.perm")) {
			setPrefix(e.getPlayer(), new Variablen("4").translate(), 2);
		} else if (e.getPlayer().hasPermission("tab.5.perm")) {
			setPrefix(e.getPlayer(), new Variablen("5").translate(), 3);
		} else if (e.getPlayer().hasPermission("tab.6.perm")) {
			setPrefix(e.getPlayer(), new Variablen("6").translate(), 4);
		} else if (e.getPlayer().hasPermission("tab.7.perm")) {
			setPrefix(e.getPlayer(), new Variablen("7").translate(), 5);
		} else if (e.getPlayer().hasPermission("tab.8.perm")) {
			setPrefix(e.getPlayer(), new Variablen("8").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.9.perm")) {
			setPrefix(e.getPlayer(), new Variablen("9").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.10.perm")) {
			setPrefix(e.getPlayer(), new Variablen("10").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.11.perm")) {
			setPrefix(e.getPlayer(), new Variablen("11").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.12.perm")) {
			setPrefix(e.getPlayer(), new Variablen("12").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.13.perm")) {
			setPrefix(e.getPlayer(), new Variablen("13").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.14.perm")) {
			setPrefix(e.getPlayer(), new Variablen("14").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.15.perm")) {
			setPrefix(e.getPlayer(), new Variablen("15").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.16.perm")) {
			setPrefix(e.getPlayer(), new Variablen("16").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.17.perm")) {
			setPrefix(e.getPlayer(), new Variablen("17").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.18.perm")) {
			setPrefix(e.getPlayer(), new Variablen("18").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.19.perm")) {
			setPrefix(e.getPlayer(), new Variablen("19").translate(), 6);
		} else if (e.getPlayer().hasPermission("tab.20.perm")) {
			setPrefix(e.getPlayer(), new Variablen("20").translate(), 6);
		} else {
			setPrefix(e.getPlayer(), new Variablen("Spieler").translate(), 7);
		}
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		final Player p = event.getPlayer();
		
		event.setQuitMessage(null);

		// Because the inventory is cleared on leaving, none of its items carry over to the
		// player's next session.
		p.getInventory().clear();
	}

	@SuppressWarnings("deprecation")
	public void setPrefix(Player p, String prefix, Integer teamnummer) {
		// This lets config values use & as the colour-code marker in place of §.
		prefix = prefix.replace('&', '§');
		Scoreboard s = Bukkit.getScoreboardManager().getMainScoreboard();
		// the team number leads the team name so the tab list sorts by rank
		String teamname = teamnummer + p.getName();
		// team names may be at most 16 characters, so a 16-character player name loses its last one
		if (teamname.length() > 16)
			teamname = teamname.substring(0, 16);
		// Teams stay on the main scoreboard, so a returning player with the same number reuses
		// their team and only its prefix is replaced. For example, number 0 and player Steve give
		// the team 0Steve.
		Team t = s.getTeam(teamname);
		if (t == null)
			t = s.registerNewTeam(teamname);
		t.setPrefix(prefix);
		t.addPlayer(p);
	}
}
