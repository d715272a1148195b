// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit.event;

public interface Listener {
}
