package sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;
import sandro.RedstonePlusPlus.API.Movable.MovableRegistry;

/**
 * Finds what a rotator turns: the block in front of it, the neighbours that stick to sticky blocks
 * of the structure, and blocks attached to a moving block. Each of them turns a quarter about the
 * rotator's axis through the rotator; every cell it lands in must be free, hold a block destroyed
 * on move or by the moving block, or be left by another moving block.
 */
public class BlockRotatorStructureHelper
{
	/** At most this many blocks turn, as many as a piston pushes. */
	public static final int MAX_BLOCKS = 12;

	private final World world;
	private final BlockPos rotatorPos;
	private final EnumFacing.Axis axis;
	private final EnumRotate direction;
	/** The sense in which the turned blocks' own facing turns (see rotateBlockPos). */
	private final EnumRotate facingDirection;
	private final List<BlockPos> toMove = new ArrayList<BlockPos>();
	private final List<BlockPos> toDestroy = new ArrayList<BlockPos>();
	private final List<BlockPos> fullList = new ArrayList<BlockPos>();
	private final List<BlockPos> chestList = new ArrayList<BlockPos>();
	private final HashMap<BlockPos, IBlockState> finalStates = new HashMap<BlockPos, IBlockState>();
	private final HashMap<BlockPos, EnumFacing> attachedSides = new HashMap<BlockPos, EnumFacing>();
	private final boolean canMove;

	public BlockRotatorStructureHelper(World world, BlockPos rotatorPos, BlockPos startPos, EnumFacing facing, EnumRotate direction)
	{
		this.world = world;
		this.rotatorPos = rotatorPos;
		// The turn is about the axis the rotator faces along, for either sense of facing.
		this.axis = facing.func_176740_k();
		this.direction = direction;
		this.facingDirection = direction.reverse(axis != EnumFacing.Axis.Z);
		// checkTargets runs only when addBlock succeeded, so fullList, toDestroy and chestList
		// stay empty for a structure that cannot turn.
		this.canMove = addBlock(startPos, null) && checkTargets();
	}

	/**
	 * Adds the block at pos and what it takes along. False when something that must turn cannot.
	 */
	private boolean addBlock(BlockPos pos, EnumFacing attachedSide)
	{
		// The rotator never turns itself. A cell already listed returns true, which ends the loop
		// between two blocks stuck to each other.
		if (pos.equals(rotatorPos) || toMove.contains(pos))
			return true;
		IBlockState state = world.func_180495_p(pos);
		TileEntity tileEntity = getTileEntity(state, pos);
		IMovable movable = MovableRegistry.getIMovable(state.func_177230_c());
		// Such a block is neither taken along nor a reason to fail.
		if (movable.isDestroyedOnMove(world, state, tileEntity, pos))
			return true;
		BlockPos toPos = rotateBlockPos(rotatorPos, pos, axis, direction);
		// The size check comes last: with 12 blocks listed, a 13th that would turn fails the whole
		// turn rather than being left behind.
		if (!movable.canMove(world, state, tileEntity, pos) || !movable.canRotate(world, state, tileEntity, pos, toPos, axis, facingDirection, attachedSide) || toMove.size() >= MAX_BLOCKS)
			return false;
		// The block is listed before its neighbours are visited, so a neighbour leading back here
		// stops at the contains check.
		toMove.add(pos);
		attachedSides.put(pos, attachedSide);

		for (EnumFacing side : EnumFacing.field_82609_l)
		{
			BlockPos other = pos.func_177972_a(side);
			// The opposite side is passed, so the neighbour is asked about its face toward this
			// block.
			if (movable.isSticky(state, tileEntity) && movable.isSideSticky(world, state, tileEntity, pos, side) && !addStuck(other, side.func_176734_d()))
				return false;
			// A neighbour hanging on this block comes along.
			IBlockState otherState = world.func_180495_p(other);
			TileEntity otherTileEntity = getTileEntity(otherState, other);
			IMovable otherMovable = MovableRegistry.getIMovable(otherState.func_177230_c());
			// The neighbour's attached side points back at this block.
			if (otherMovable.getAttachedSide(world, otherState, otherTileEntity, other) == side.func_176734_d() && !addBlock(other, side.func_176734_d()))
				return false;
		}
		return true;
	}

	/**
	 * A neighbour of a sticky block: left alone when it is air, destroyed on move or does not stick
	 * on that side; one that sticks joins the turn.
	 */
	private boolean addStuck(BlockPos pos, EnumFacing side)
	{
		IBlockState state = world.func_180495_p(pos);
		TileEntity tileEntity = getTileEntity(state, pos);
		IMovable movable = MovableRegistry.getIMovable(state.func_177230_c());
		if (pos.equals(rotatorPos) || movable.isDestroyedOnMove(world, state, tileEntity, pos))
			return true;
		// A neighbour that does not stick on the side facing the sticky block stays put without
		// failing the turn.
		return !movable.willSideStick(world, state, tileEntity, pos, side) || addBlock(pos, side);
	}

	/**
	 * Every target cell must be free; blocks destroyed on move or by the moving block there are
	 * listed for destruction.
	 */
	private boolean checkTargets()
	{
		// fullList holds every source cell first; target cells not already in it follow.
		fullList.addAll(toMove);
		for (BlockPos pos : toMove)
		{
			BlockPos toPos = rotateBlockPos(rotatorPos, pos, axis, direction);
			IBlockState state = world.func_180495_p(pos);
			TileEntity tileEntity = getTileEntity(state, pos);
			IMovable movable = MovableRegistry.getIMovable(state.func_177230_c());
			// The chest's cell is recorded before the skip below, so a chest landing in a cell
			// another block leaves still counts.
			if (movable.isBlockChest(state, tileEntity))
				chestList.add(toPos);
			// A target that is also a source is emptied by that block's own turn, so it needs no
			// check.
			if (toMove.contains(toPos))
				continue;
			fullList.add(toPos);
			IBlockState target = world.func_180495_p(toPos);
			if (target.func_177230_c().isAir(target, world, toPos))
				continue;
			if (!MovableRegistry.getIMovable(target.func_177230_c()).isDestroyedOnMove(world, target, getTileEntity(target, toPos), toPos)
					&& !movable.isBlockDestroyer(world, state, tileEntity, pos, toPos, attachedSides.get(pos)))
				return false;
			toDestroy.add(toPos);
		}
		return true;
	}

	private TileEntity getTileEntity(IBlockState state, BlockPos pos)
	{
		// Blocks without a tile entity give null without asking the world.
		return state.func_177230_c().hasTileEntity(state) ? world.func_175625_s(pos) : null;
	}

	public boolean canMove() { return canMove; }

	public List<BlockPos> getBlocksToMove() { return toMove; }

	public List<BlockPos> getBlocksToDestroy() { return toDestroy; }

	/** Every cell a block leaves or lands in. */
	public List<BlockPos> getFullList() { return fullList; }

	/** The cells where moved chests land. */
	public List<BlockPos> getChestUpdateList() { return chestList; }

	public void setFinalState(BlockPos pos, IBlockState state) { finalStates.put(pos, state); }

	/** What ends in the cell: air where nothing lands. */
	public IBlockState getFinalState(BlockPos pos)
	{
		IBlockState state = finalStates.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * A quarter turn of pos about the axis through origin. About X and Y the turned blocks' own
	 * facing turns in the other sense (BlockRotatorBase.getRotateDirection and
	 * TileEntityRotator.shouldReverseDirection flip on different facings), so that a block keeps
	 * pointing the same way relative to the axis.
	 */
	public static BlockPos rotateBlockPos(BlockPos origin, BlockPos pos, EnumFacing.Axis axis, EnumRotate direction)
	{
		int x = pos.func_177958_n() - origin.func_177958_n();
		int y = pos.func_177956_o() - origin.func_177956_o();
		int z = pos.func_177952_p() - origin.func_177952_p();
		// Counterclockwise is the same turn with the signs flipped, so four turns, or one of each
		// sense, return the offset to where it was.
		int s = direction == EnumRotate.clockwise ? 1 : -1;
		switch (axis)
		{
		// Clockwise, offset (0, 1, 0) goes to (0, 0, 1).
		case X: return origin.func_177982_a(x, -s * z, s * y);
		// Clockwise, offset (1, 0, 0) goes to (0, 0, -1); y is unchanged.
		case Y: return origin.func_177982_a(s * z, y, -s * x);
		// Clockwise, offset (0, 1, 0) goes to (1, 0, 0); z is unchanged.
		default: return origin.func_177982_a(s * y, -s * x, z);
		}
	}
}
