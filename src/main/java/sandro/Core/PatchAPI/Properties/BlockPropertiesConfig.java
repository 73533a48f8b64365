/*
 * Each getter returns the field set through its setter or, while that field is null, asks
 * PropertiesRegistry.defaultProperties for the same state. Weight has no field and always comes
 * from the defaults. The attached side alone is worked out from the state rather than returned as
 * stored.
 */
package sandro.Core.PatchAPI.Properties;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

/**
 * Properties set by a properties file. Anything the file leaves unset comes from the default
 * properties.
 */
public class BlockPropertiesConfig implements IBlockProperties {
	
	private EnumPushReaction pushReaction;
	private EnumRotationReaction rotationReaction;
	/**
	 * Boxed so null can mean unset, apart from an explicit false; the setter takes a primitive, so
	 * once set it cannot go back to unset.
	 */
	private Boolean gravityAffected;
	private EnumAttachedSide attachedSide;
	
	public void setPushReaction(EnumPushReaction pushReaction) {
		this.pushReaction = pushReaction;
	}
	
	public void setRotationReaction(EnumRotationReaction rotationReaction) {
		this.rotationReaction = rotationReaction;
	}
	
	public void setGravityAffected(boolean gravityAffected) {
		this.gravityAffected = gravityAffected;
	}
	
	public void setAttachedSide(EnumAttachedSide attachedSide) {
		this.attachedSide = attachedSide;
	}
	
	@Override
	public EnumPushReaction getPushReaction(IBlockState state) {
		return pushReaction != null ? pushReaction : PropertiesRegistry.defaultProperties.getPushReaction(state);
	}
	
	@Override
	public EnumRotationReaction getRotationReaction(IBlockState state) {
		return rotationReaction != null ? rotationReaction : PropertiesRegistry.defaultProperties.getRotationReaction(state);
	}
	
	@Override
	public float getWeight(IBlockState state) {
		return PropertiesRegistry.defaultProperties.getWeight(state);
	}
	
	@Override
	public boolean isGravityAffected(IBlockState state) {
		return gravityAffected != null ? gravityAffected : PropertiesRegistry.defaultProperties.isGravityAffected(state);
	}
	
	/**
	 * "facing" and "opposite" read the block's facing property; a block without one hangs on no
	 * side.
	 */
	@Override
	public EnumFacing getAttachedSide(IBlockState state) {
		if (attachedSide == null)
			return PropertiesRegistry.defaultProperties.getAttachedSide(state);
		EnumFacing facing = null;
		// The six-way facing from BlockDirectional is checked first. Only a state without it falls
		// back to the horizontal facing from BlockHorizontal, and a state with neither leaves
		// facing null.
		if (state.func_177227_a().contains(BlockDirectional.field_176387_N))
			facing = state.func_177229_b(BlockDirectional.field_176387_N);
		else if (state.func_177227_a().contains(BlockHorizontal.field_185512_D))
			facing = state.func_177229_b(BlockHorizontal.field_185512_D);
		switch (attachedSide) {
		case down:
			return EnumFacing.DOWN;
		case facing:
			return facing;
		case opposite:
			// With no facing property this gives null, the same result as none.
			return facing == null ? null : facing.func_176734_d();
		default:
			// Reached by none, so the block hangs on no side and the defaults are not consulted,
			// even though a value was set.
			return null;
		}
	}
	
	public enum EnumAttachedSide {
		none,
		down,
		facing,
		opposite,
	}
	
}
