package sandro.RedstonePlusPlus.API.Movable;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockRail;
import net.minecraft.block.BlockRailBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumFacing.Axis;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper.TileEntityHelper;

/**
 * Describes how a block behaves when it is pushed, pulled or rotated.<br>
 * Blocks can implement this themselves or have an implementation<br>
 * registered for them in the {@link MovableRegistry}.
 */
public interface IMovable {
	/** You can implement this, but don't really need to */
	public default List<Block> getBlockList() {
		// A null list means registerIMovable(IMovable) adds nothing. The implementation still
		// applies if the block itself implements IMovable or is registered by name.
		return null;
	}
	
	/** Returns true if block can move */
	public default boolean canMove(World world, IBlockState state, TileEntity te, BlockPos pos) {
		// A negative func_185887_b value rules the block out, even when the piston check allows
		// it.
		return Registry.PATCH.pistonCanPush(state) && state.func_185887_b(world, pos) >= 0.0F;
	}

	/** Returns true if block is destroyed on move */
	public default boolean isDestroyedOnMove(World world, IBlockState state, TileEntity te, BlockPos pos) {
		// Air always counts as destroyed, so empty positions are never carried along.
		return Registry.PATCH.pistonCanDestroy(state) || state.func_177230_c().isAir(state, world, pos);
	}
	
	/** Returns the attached side of this block */
	public default EnumFacing getAttachedSide(World world, IBlockState state, TileEntity te, BlockPos pos) {
		// null means the block is not attached to any side.
		return null;
	}
	
	/** Returns the weight of this movable */
	public default float getWeight(World world, IBlockState state, TileEntity te, BlockPos pos) {
		return 1.0F;
	}
	
	/** If this block is sticky or will be sticky */
	public default boolean willSideStick(World world, IBlockState state, TileEntity te, BlockPos pos, EnumFacing side) {
		return Registry.PATCH.pistonCanStick(state);
	}
	
	/** Returns true if block can be pushed */
	public default boolean canPush(World world, IBlockState state, TileEntity te, BlockPos fromPos, BlockPos toPos, EnumFacing pushDir, EnumFacing attatchedSide) {
		return true;
	}
	
	/** Returns true if block can be rotated */
	public default boolean canRotate(World world, IBlockState state, TileEntity te, BlockPos fromPos, BlockPos toPos, Axis axis, EnumRotate rotateDir, EnumFacing attatchedSide) {
		// Horizontal-facing blocks and rails may only turn about Y. Blocks a piston would destroy
		// never rotate.
		return (!state.func_177227_a().contains(BlockHorizontal.field_185512_D) || axis == Axis.Y) && !Registry.PATCH.pistonCanDestroy(state) && !(state.func_177230_c() instanceof BlockRailBase && axis != Axis.Y);
	}
	
	/** Returns if this can stick like a slime block */
	public default boolean isSticky(IBlockState state, TileEntity te) {
		return false;
	}
	
	/** Returns if this is sticky on the attachedSide */
	public default boolean isSideSticky(World world, IBlockState state, TileEntity te, BlockPos pos, EnumFacing side) {
		return false;
	}
	
	/** Returns if block is like a block breaker */
	public default boolean isBlockDestroyer(World world, IBlockState state, TileEntity te, BlockPos fromPos, BlockPos toPos, EnumFacing attatchedSide) {
		return false;
	}
	
	//----------------------------------------------------------------------------------------------------------------------------------------------------
	
	/** Returns if block is like a inventorie */
	public default boolean isBlockChest(IBlockState state, TileEntity te) {
		return false;
	}
	
	/** Returns the chest type
	 * @return -1 = no chest */
	public default int getChestType(IBlockState state, TileEntity te) {
		return -1;
	}
	
	//----------------------------------------------------------------------------------------------------------------------------------------------------
	
	/** Called before block will be moved; reloads the tile entity from an emptied copy of the saved data */
	public default void preMove(World world, IBlockState state, TileEntity te, NBTTagCompound NBTsaved_TileEntity, BlockPos fromPos, BlockPos toPos) {
		// Blocks without a tile entity pass null and nothing is reloaded. The saved tag itself is
		// left for move and postMove.
		if (te != null) te.func_145839_a(TileEntityHelper.get_emptyTileEntity(NBTsaved_TileEntity));
	}
	
	/** Called when block is moved */
	public default void move(World world, IBlockState state, TileEntity te, NBTTagCompound NBTsaved_TileEntity, BlockPos newPos) { }
	
	/** Called after block has been move */
	public default void postMove(World world, IBlockState state, TileEntity te, NBTTagCompound NBTsaved_TileEntity, BlockPos newPos) { }
	
	
	//----------------------------------------------------------------------------------------------------------------------------------------------------
	
	/**
	 * Returns the blockstate rotated around the given axis.<br>
	 * Counterclockwise is done as three clockwise rotations.
	 */
	public default IBlockState rotate(IBlockState state, NBTTagCompound NBTsaved_TileEntity, BlockPos newPos, Axis axis, EnumRotate rotateDir) {
		// Two clockwise turns here plus the one below make three quarter turns, which equals one
		// counterclockwise turn.
		if (rotateDir == EnumRotate.counterclockwise) {
			state = rotate(state, NBTsaved_TileEntity, newPos, axis, EnumRotate.clockwise);
			state = rotate(state, NBTsaved_TileEntity, newPos, axis, EnumRotate.clockwise);
		}
		
		// A directional facing turns about any axis. Horizontal facings and rails change only when
		// func_176720_b holds for the axis; otherwise the state comes back unchanged.
		if (state.func_177227_a().contains(BlockDirectional.field_176387_N)) {
			return state.func_177226_a(BlockDirectional.field_176387_N, state.func_177229_b(BlockDirectional.field_176387_N).func_176732_a(axis));
		} else if (state.func_177228_b().containsKey(BlockHorizontal.field_185512_D) && axis.func_176720_b()) {
			return state.func_177226_a(BlockHorizontal.field_185512_D, state.func_177229_b(BlockHorizontal.field_185512_D).func_176746_e());
		} else if (state.func_177228_b().containsKey(BlockRail.field_176565_b) && axis.func_176720_b()) {
			// Each case is one quarter turn. Straight rails swap, ascending rails cycle NORTH,
			// EAST, SOUTH, WEST, and curves cycle NORTH_EAST, SOUTH_EAST, SOUTH_WEST, NORTH_WEST.
			switch (state.func_177229_b(BlockRail.field_176565_b)) {
			case EAST_WEST: return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.NORTH_SOUTH);
			case NORTH_SOUTH: return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.EAST_WEST);
			case ASCENDING_NORTH: return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_EAST);
			case ASCENDING_EAST: return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_SOUTH);
			case ASCENDING_WEST: return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_NORTH);
			case ASCENDING_SOUTH: return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.ASCENDING_WEST);
			case NORTH_EAST:  return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_EAST);
			case SOUTH_EAST:  return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.SOUTH_WEST);
			case SOUTH_WEST:  return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.NORTH_WEST);
			case NORTH_WEST:  return state.func_177226_a(BlockRail.field_176565_b, BlockRailBase.EnumRailDirection.NORTH_EAST);
			// Any other rail shape is returned unchanged.
			default: return state;
			}
		} else {
			return state;
		}
	}
	
}
