/*
 * Forwards each tile entity render to the wrapped ISpecialRenderer with a Renderer for the tile
 * entity's world, and passes position, partial ticks and destroy stage through unchanged.
 */
package sandro.Core.PatchLibrary.SpecialRenderer;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Minecraft's tile entity renderer that hands drawing to an ISpecialRenderer, at full alpha.
 */
@SideOnly(Side.CLIENT)
public class SpecialRenderer<T extends TileEntity> extends TileEntitySpecialRenderer<T> {

	private final ISpecialRenderer renderer;

	public SpecialRenderer(ISpecialRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void func_180535_a(T tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
		// A fresh Renderer on each call keeps no state between frames.
		renderer.render(new Renderer(tileEntity.func_145831_w()), tileEntity, x, y, z, partialTicks, destroyStage, 1.0F);
	}
}
