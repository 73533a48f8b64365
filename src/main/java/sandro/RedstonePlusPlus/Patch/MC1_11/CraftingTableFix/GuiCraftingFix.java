/*
 * Draws the client-side crafting screen for TileEntityCraftingTable. The constructor wraps a
 * ContainerCraftingTableFix built over the player's inventory and the tile entity, so all slot
 * logic lives in that container. This class only draws the two localised labels and the centred
 * background texture.
 */
package sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix;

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

/**
 * The vanilla crafting screen over ContainerCraftingTableFix.
 */
@SideOnly(Side.CLIENT)
public class GuiCraftingFix extends GuiContainer
{
	private static final ResourceLocation CRAFTING_TABLE_GUI_TEXTURES = new ResourceLocation("textures/gui/container/crafting_table.png");

	public GuiCraftingFix(InventoryPlayer playerInv, TileEntityCraftingTable tileEntity, World worldIn, BlockPos blockPosition)
	{
		// The player is taken from the inventory passed in, so the grid the screen shows is the
		// one kept in the tile entity.
		super(new ContainerCraftingTableFix(playerInv, tileEntity, playerInv.field_70458_d));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// Both labels use I18n keys and are drawn through Registry.PATCH; the inventory label is
		// placed at field_147000_g - 96 + 2.
		Registry.PATCH.drawString(this, I18n.func_135052_a("container.crafting", new Object[0]), 28, 6, 4210752);
		Registry.PATCH.drawString(this, I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		// The texture is the crafting table picture named in CRAFTING_TABLE_GUI_TEXTURES.
		this.field_146297_k.func_110434_K().func_110577_a(CRAFTING_TABLE_GUI_TEXTURES);
		// (field_146294_l - field_146999_f) / 2 centres the drawn span; with 400 and 176 the left
		// edge is at 112, and the same rule holds vertically.
		this.func_73729_b((this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
