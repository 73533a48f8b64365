/*
 * Works purely from the state and holds no fields; weight 1, no gravity and no attached side are
 * fixed for every block.
 */
package sandro.Core.PatchAPI.Properties;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockRailBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

/**
 * Properties derived from the block state: the push reaction from its mobility flag, and turning
 * about Y only for horizontal-facing blocks and rails.
 */
public class BlockPropertiesDefault implements IBlockProperties {
	
	@Override
	public EnumPushReaction getPushReaction(IBlockState state) {
		// Three mobility values map one to one; NORMAL and any other value give normal.
		switch (state.func_185905_o()) {
		case DESTROY:
			return EnumPushReaction.destroyable;
		case BLOCK:
			return EnumPushReaction.immovable;
		case PUSH_ONLY:
			return EnumPushReaction.push_only;
		default:
			return EnumPushReaction.normal;
		}
	}
	
	@Override
	public EnumRotationReaction getRotationReaction(IBlockState state) {
		// Rails turn only about Y even without a horizontal facing property; no block gets none
		// from here.
		if (state.func_177227_a().contains(BlockHorizontal.field_185512_D) || state.func_177230_c() instanceof BlockRailBase)
			return EnumRotationReaction.horizontal;
		return EnumRotationReaction.all;
	}
	
	@Override
	public float getWeight(IBlockState state) {
		return 1.0F;
	}
	
	@Override
	public boolean isGravityAffected(IBlockState state) {
		return false;
	}
	
	@Override
	public EnumFacing getAttachedSide(IBlockState state) {
		return null;
	}
	
}
