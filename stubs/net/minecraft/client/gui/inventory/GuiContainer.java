// Stand-in for Minecraft 1.11.2 (not the real class): a screen showing a Container; layout state is real, drawing is not.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	/** xSize */
	public int field_146999_f = 176;
	/** ySize */
	public int field_147000_g = 166;
	/** inventorySlots */
	public Container field_147002_h;
	/** guiLeft */
	public int field_147003_i;
	/** guiTop */
	public int field_147009_r;

	public GuiContainer(Container inventorySlots) {
		this.field_147002_h = inventorySlots;
	}

	/** initGui: as vanilla, makes the container the player's open one and centres the screen. */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		if (this.field_146297_k != null && this.field_146297_k.field_71439_g != null) {
			this.field_146297_k.field_71439_g.field_71070_bA = this.field_147002_h;
		}
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	/** drawScreen: background layer, then foreground layer (slots and tooltips are not drawn). */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_146979_b(mouseX, mouseY);
	}

	/** drawGuiContainerForegroundLayer */
	protected void func_146979_b(int mouseX, int mouseY) {
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	/** onGuiClosed: tells the container the player closed it. */
	@Override
	public void func_146281_b() {
		if (this.field_146297_k != null && this.field_146297_k.field_71439_g != null) {
			this.field_147002_h.func_75134_a(this.field_146297_k.field_71439_g);
		}
	}
}
