/*
 * Draws the furnace minecart's container screen: a fixed title and the player inventory label over
 * a background texture. A fuel bar is added that shows only while the cart's POWERED data key is
 * true and shrinks as fuel runs down.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedMinecarts;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import sandro.Core.PatchRegistry.Registry;

@SideOnly(Side.CLIENT)
public class GuiFurnaceMinecart extends GuiContainer {
	private static final ResourceLocation FURNACE_MINECART_GUI_TEXTURES = new ResourceLocation("redstoneplusplus","textures/gui/container/powered_minecart.png");
	private String name;
	private EntityMinecartFurnaceFix entity;

	public GuiFurnaceMinecart(InventoryPlayer playerInv, EntityMinecartFurnaceFix entity, World worldIn) {
		// Delegates to the four-argument constructor, whose world and position arguments go
		// unused, then records the cart's name.
		this(playerInv,entity,worldIn,BlockPos.field_177992_a);
		this.name = entity.func_70005_c_();
		this.entity = entity;
	}
	
	public GuiFurnaceMinecart(InventoryPlayer playerInv, EntityMinecartFurnaceFix entity, World worldIn, BlockPos blockPosition) {
		super(entity.getContainer(playerInv.field_70458_d));
		this.entity = entity;
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		Registry.PATCH.drawString(this, "Minecart with Furnace", 8, 6, 4210752);
		Registry.PATCH.drawString(this, I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(FURNACE_MINECART_GUI_TEXTURES);
		// Centres the texture-sized panel on the screen.
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;
		
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
		
		if(this.entity.func_94108_c()) {
			// Bar height runs from 0 to 13. With half the fuel left it is 6, so a strip 7 pixels
			// tall is copied from v = 6 at u = 176 and drawn from top + 31 down to top + 38.
			int fuelHeight = entity.getFuelLeftScale(13);
			this.func_73729_b(left + 56 + 25,top + 37 - fuelHeight,176,12 - fuelHeight,14,fuelHeight + 1);
		}
	}
}
