package sandro.Core.PatchLibrary.SpecialRenderer;

import net.minecraft.tileentity.TileEntity;

/**
 * Draws a tile entity through an IRenderer.
 */
public interface ISpecialRenderer {
	/**
	 * When called through SpecialRenderer, alpha is always 1.
	 */
	void render(IRenderer renderer, TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha);
}
