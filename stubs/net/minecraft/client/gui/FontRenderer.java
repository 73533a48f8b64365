// Stand-in for Minecraft 1.11.2 (not the real class): no drawing; every character is 6 pixels wide.
package net.minecraft.client.gui;

public class FontRenderer {
	/** drawString: draws nothing, returns the x where the text would end. */
	public int func_78276_b(String text, int x, int y, int color) {
		return x + func_78256_a(text);
	}

	/** getStringWidth: 6 per character, formatting codes (section sign + char) count 0. */
	public int func_78256_a(String text) {
		if (text == null) {
			return 0;
		}
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
				i++;
			} else {
				width += 6;
			}
		}
		return width;
	}
}
