package sandro.Core.PatchAPI.Properties;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

/**
 * How a block behaves when moved: pushed, rotated, its weight, gravity and the side it hangs on.
 */
public interface IBlockProperties {
	
	/**
	 * Every getter takes the state, so one block can answer differently for each of its states.
	 */
	EnumPushReaction getPushReaction(IBlockState state);
	
	EnumRotationReaction getRotationReaction(IBlockState state);
	
	float getWeight(IBlockState state);
	
	boolean isGravityAffected(IBlockState state);
	
	/** null when the block hangs on no side. */
	EnumFacing getAttachedSide(IBlockState state);
	
	public enum EnumPushReaction {
		normal,
		immovable,
		destroyable,
		push_only,
	}
	
	/**
	 * BlockPropertiesDefault gives horizontal to horizontal-facing blocks and rails, and all to
	 * everything else.
	 */
	public enum EnumRotationReaction {
		all,
		horizontal,
		none,
	}
	
}
