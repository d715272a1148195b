// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.PlayerInventory;

public class Player {
	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
