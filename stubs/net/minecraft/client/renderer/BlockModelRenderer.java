// Stand-in for Minecraft 1.11.2 (not the real class): adds no quads, but insists the buffer is building like vanilla would.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockModelRenderer {
	/** renderModel */
	public boolean func_178267_a(IBlockAccess world, IBakedModel model, IBlockState state, BlockPos pos, BufferBuilder buffer, boolean checkSides) {
		if (!buffer.isDrawing)
			throw new IllegalStateException("Not building!");
		// Always true; Minecraft returns whether any quad was drawn.
		return true;
	}
}
