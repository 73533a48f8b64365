// Stand-in for Minecraft 1.11.2 (not the real class): base of GUI elements; drawing is a no-op.
package net.minecraft.client.gui;

public class Gui {
	/** drawTexturedModalRect: no drawing here. */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
	}
}
