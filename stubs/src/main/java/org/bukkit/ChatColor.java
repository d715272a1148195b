// Stand-in for the Bukkit server API, which is not served from Maven Central.
package org.bukkit;

public final class ChatColor {
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	/** Turns altChar before a colour or format code into '§'; any other altChar stays. */
	public static String translateAlternateColorCodes(char altChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altChar && CODES.indexOf(chars[i + 1]) >= 0)
				chars[i] = '§';
		}
		return new String(chars);
	}
}
