// Stand-in for Minecraft 1.11.2 (not the real class): a screen showing a Container; nothing is drawn.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	/** xSize */
	public int field_146999_f = 176;
	/** ySize */
	public int field_147000_g = 166;

	/**
	 * The container is ignored; Minecraft keeps it as inventorySlots.
	 */
	public GuiContainer(Container inventorySlots) {
	}

	/** drawScreen: the background, then the foreground. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		func_146979_b(mouseX, mouseY);
	}

	/** drawGuiContainerForegroundLayer */
	protected void func_146979_b(int mouseX, int mouseY) {
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
