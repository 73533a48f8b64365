// Stand-in for Minecraft 1.11.2 (not the real class): a screen with its Minecraft and size.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	/** mc */
	public Minecraft field_146297_k;
	/** width */
	public int field_146294_l;
	/** height */
	public int field_146295_m;

	/** setWorldAndResolution: called by Minecraft.displayGuiScreen. */
	public void func_146280_a(Minecraft mc, int width, int height) {
		// Minecraft also calls initGui here; this stub does not.
		field_146297_k = mc;
		field_146294_l = width;
		field_146295_m = height;
	}
}
