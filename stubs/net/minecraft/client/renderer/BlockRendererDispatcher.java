// Stand-in for Minecraft 1.11.2 (not the real class): hands out the block model renderer and one placeholder model.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockRendererDispatcher {
	private final BlockModelRenderer blockModelRenderer = new BlockModelRenderer();
	private final IBakedModel model = new IBakedModel() {};

	/** getBlockModelRenderer */
	public BlockModelRenderer func_175019_b() {
		return blockModelRenderer;
	}

	/** getModelForState */
	public IBakedModel func_184389_a(IBlockState state) {
		// One model for every state; Minecraft looks the model up per state.
		return model;
	}
}
