// Stand-in for Minecraft 1.11.2 (not the real class): no language files, so the key itself is the format string.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

public class I18n {
	/** format */
	public static String func_135052_a(String key, Object... params) {
		try {
			return String.format(key, params);
		} catch (IllegalFormatException e) {
			return "Format error: " + key;
		}
	}
}
