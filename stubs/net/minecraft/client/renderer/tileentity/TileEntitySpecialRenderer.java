// Stand-in for Minecraft 1.11.2 (not the real class): base of tile entity renderers; renders nothing by itself.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class TileEntitySpecialRenderer<T extends TileEntity> {
	/** rendererDispatcher */
	protected TileEntityRendererDispatcher field_147501_a;

	/** renderTileEntityAt */
	public void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage) {
	}

	/** bindTexture */
	protected void func_147499_a(ResourceLocation location) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}

	/** getWorld: the dispatcher's world. */
	protected World func_178459_a() {
		return this.field_147501_a.field_147550_f;
	}

	/** setRendererDispatcher */
	public void func_147497_a(TileEntityRendererDispatcher rendererDispatcher) {
		this.field_147501_a = rendererDispatcher;
	}
}
