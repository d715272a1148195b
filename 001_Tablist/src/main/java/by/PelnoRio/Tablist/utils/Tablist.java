/*
 * Handles player joins and quits on a Bukkit server. On join it silences the join message and
 * picks a rank from the first tab.N.perm permission the player holds. It reads that rank's prefix
 * from config through Variablen. setPrefix then puts the player into a per-player team on the main
 * scoreboard, whose name starts with a rank number and carries that prefix. On quit it silences
 * the quit message and empties the player's inventory.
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

public class Tablist implements Listener {
	
	@EventHandler
    public void onJoinTag(PlayerJoinEvent e){
	 e.setJoinMessage(null);
	 // Checks run top to bottom, so a player with several permissions gets the first match, and
	 // one with none gets the "Spieler" key and number 7. Ranks can share a number: 2 and 3 both
	 // use 1, and 8 through 11 all use 6. For example, a player holding only tab.5.perm gets the
	 // key "5" prefix and number 3.
	 if(e.getPlayer().hasPermission("tab.1.perm")) { 	this.setPrefix(e.getPlayer(), new Variablen("1").translate(), 0); } 
	 else if(e.getPlayer().hasPermission("tab.2.perm")) {   this.setPrefix(e.getPlayer(), new Variablen("2").translate(), 1); } 
	 else if(e.getPlayer().hasPermission("tab.3.perm")) {     this.setPrefix(e.getPlayer(), new Variablen("3").translate(), 1); } 
	 else if(e.getPlayer().hasPermission("tab.4.perm")) {     this.setPrefix(e.getPlayer(), new Variablen("4").translate(), 2); } 
	 else if(e.getPlayer().hasPermission("tab.5.perm")) {     this.setPrefix(e.getPlayer(), new Variablen("5").translate(), 3); } 
	 else if(e.getPlayer().hasPermission("tab.6.perm")) {     this.setPrefix(e.getPlayer(), new Variablen("6").translate(), 4); } 
	 else if(e.getPlayer().hasPermission("tab.7.perm")) {    this.setPrefix(e.getPlayer(), new Variablen("7").translate(), 5); } 
	 else if(e.getPlayer().hasPermission("tab.8.perm")) {     this.setPrefix(e.getPlayer(), new Variablen("8").translate(), 6); }
	 else if(e.getPlayer().hasPermission("tab.9.perm")) {     this.setPrefix(e.getPlayer(), new Variablen("9").translate(), 6); } 
	 else if(e.getPlayer().hasPermission("tab.10.perm")) {   this.setPrefix(e.getPlayer(), new Variablen("10").translate(), 6); } 
	 else if(e.getPlayer().hasPermission("tab.11.perm")) {   this.setPrefix(e.getPlayer(), new Variablen("11").translate(), 6);} 
	 else { this.setPrefix(e.getPlayer(), new Variablen("Spieler").translate(), 7); }
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Player p = event.getPlayer();
		event.setQuitMessage(null);
		p.getInventory().clear();
	}
	
	/**
	 * Builds the team name from the number followed by the player name, so 6 and "Steve" give
	 * "6Steve". It reuses that team if present and sets its prefix, so rejoining with another rank
	 * under the same number updates the prefix rather than adding a team.
	 */
	public void setPrefix(Player p, String prefix, Integer teamnummer) {
		prefix = prefix.replace('&', '§');
		Scoreboard s = Bukkit.getScoreboardManager().getMainScoreboard();
		
		String teamname = teamnummer + p.getName();
		// Team names may be at most 16 characters, so a 16-character player name loses its last one.
		if(teamname.length() > 16) {
			teamname = teamname.substring(0, 16);
		}
		Team t = s.getTeam(teamname);
		
		// registerNewTeam rejects a name already registered, so the lookup must come first.
		if(t == null) {
			t = s.registerNewTeam(teamname);
		}
		t.setPrefix(prefix);		
		
		t.addPlayer(p);
	}


}
