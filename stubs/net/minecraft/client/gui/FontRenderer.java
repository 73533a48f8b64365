// Stand-in for Minecraft 1.11.2 (not the real class): no drawing; every character is 6 pixels wide.
package net.minecraft.client.gui;

public class FontRenderer {
	/** drawString: draws nothing, returns the x where the text would end. */
	public int func_78276_b(String text, int x, int y, int color) {
		return x + 6 * text.length();
	}
}
