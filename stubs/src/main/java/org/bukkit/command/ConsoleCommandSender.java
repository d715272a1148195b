// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit.command;

public class ConsoleCommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
