// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private final List<String> contents = new ArrayList<>();

	public void addItem(String item) {
		contents.add(item);
	}

	public List<String> getContents() {
		return contents;
	}

	public void clear() {
		contents.clear();
	}
}
