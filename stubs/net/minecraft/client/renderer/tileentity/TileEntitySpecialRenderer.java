// Stand-in for Minecraft 1.11.2 (not the real class): base of tile entity renderers; renders nothing by itself.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySpecialRenderer<T extends TileEntity> {
	/** rendererDispatcher */
	protected TileEntityRendererDispatcher field_147501_a;

	/** renderTileEntityAt */
	public void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage) {
	}

	/** setRendererDispatcher */
	public void func_147497_a(TileEntityRendererDispatcher rendererDispatcher) {
		field_147501_a = rendererDispatcher;
	}
}
