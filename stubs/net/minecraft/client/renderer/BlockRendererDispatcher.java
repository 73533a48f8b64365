// Stand-in for Minecraft 1.11.2 (not the real class): hands out the block model renderer and one placeholder model per state.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockRendererDispatcher {
	private final BlockModelRenderer blockModelRenderer = new BlockModelRenderer();
	private final Map<IBlockState, IBakedModel> models = new HashMap<IBlockState, IBakedModel>();

	/** getBlockModelRenderer */
	public BlockModelRenderer func_175019_b() {
		return blockModelRenderer;
	}

	/** getModelForState: the same model object for equal states. */
	public IBakedModel func_184389_a(IBlockState state) {
		IBakedModel model = models.get(state);
		if (model == null) {
			model = new StateModel(state);
			models.put(state, model);
		}
		return model;
	}

	private static final class StateModel implements IBakedModel {
		private final IBlockState state;

		StateModel(IBlockState state) {
			this.state = state;
		}

		@Override
		public String toString() {
			return "IBakedModel[" + state + "]";
		}
	}
}
