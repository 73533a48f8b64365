/*
 * Implements a rotator block that turns the block structure in front of it about its facing axis
 * when its power state changes. Placement, block addition and neighbour changes run checkForMove
 * on the server, which compares power with the stored TRIGGERED flag and queues a block event; the
 * event handler stores the new flag and calls doRotate. doRotate asks BlockRotatorStructureHelper
 * which blocks move and which break, records target states and tile entities, then replaces each
 * moving position and the rotator itself with ROTATOR_MOVING blocks carrying TileEntityRotator
 * data before notifying neighbours. The counterclockwise and isSticky fields select one of four
 * variants.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators;


import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;
import sandro.RedstonePlusPlus.API.Movable.MovableRegistry;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper.TileEntityHelper;

public class BlockRotatorBase extends Block
{
	public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
	/**
	 * Records the power state handled by the last event, so checkForMove only fires on a change;
	 * it is packed as metadata bit 8.
	 */
	public static final PropertyBool TRIGGERED = PropertyBool.func_177716_a("triggered");
	/**
	 * Selects both the rotation sense and which variant the block swaps to when activated.
	 */
	private final boolean counterclockwise;
	private final boolean isSticky;

	public BlockRotatorBase(String name, CreativeTabs tab, boolean isCounterClockwise, boolean isSticky)
	{
		super(Material.field_151576_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TRIGGERED, false));
		Registry.PATCH.setRegistryName(this, name);

		// Only the counterclockwise variants are added to the creative tab; both directions of a
		// sticky or a plain rotator share one unlocalized name.
		if (isCounterClockwise) { this.func_149647_a(tab); }
		if (isSticky)
		{
			func_149663_c("rotator_sticky");
		} else
		{
			func_149663_c("rotator");
		}

		this.counterclockwise = isCounterClockwise;
		this.isSticky = isSticky;
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(0.5F);
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The client returns true without changing anything; only the server performs the swap.
		if (world.field_72995_K) { return true; }

		IBlockState newState;
		// A counterclockwise rotator becomes the matching *_CLOCKWISE block and any other becomes
		// ROTATOR or ROTATOR_STICKY, so activation toggles the direction while keeping stickiness.
		if (counterclockwise)
		{
			if (isSticky)
			{
				newState = sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR_STICKY_CLOCKWISE.func_176223_P();
			} else
			{
				newState = sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR_CLOCKWISE.func_176223_P();
			}
		} else
		{
			if (isSticky)
			{
				newState = sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR_STICKY.func_176223_P();
			} else
			{
				newState = sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR.func_176223_P();
			}
		}
		// FACING and TRIGGERED are copied so the replacement keeps its orientation and the stored
		// power flag that checkForMove compares against.
		world.func_175656_a(pos, newState.func_177226_a(FACING, state.func_177229_b(FACING)).func_177226_a(TRIGGERED, state.func_177229_b(TRIGGERED)));

		return true;
	}

	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Facing is chosen from the placer's position relative to pos; TRIGGERED starts false, so
		// placing on a powered spot leads checkForMove to queue a rotation.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer)).func_177226_a(TRIGGERED, false);
	}

	/**
	 * The type of render function that is called for this block
	 */
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	public IBlockState func_176203_a(int meta)
	{
		// The low three bits hold the facing index and bit 8 holds TRIGGERED; e.g. meta 10 gives
		// index 10 & 7 = 2 with TRIGGERED true.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta & 7)).func_177226_a(TRIGGERED, (meta & 8) > 0);
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	public int func_176201_c(IBlockState state)
	{
		// Inverse of func_176203_a: facing index 2 with TRIGGERED set packs to 2 | 8 = 10.
		int i = state.func_177229_b(FACING).func_176745_a();

		if (state.func_177229_b(TRIGGERED))
		{
			i |= 8;
		}

		return i;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Both direction variants drop the ROTATOR or ROTATOR_STICKY item, chosen by stickiness
		// alone.
		if (isSticky)
		{
			return Item.func_150898_a(sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR_STICKY);
		}
		return Item.func_150898_a(sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR);
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// Uses the same stickiness-only choice of item as the drop above.
		if (isSticky)
		{
			return new ItemStack(sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR_STICKY);
		}
		return new ItemStack(sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR);
	}

	protected ItemStack func_180643_i(IBlockState state)
	{
		// Uses the same stickiness-only choice of item as the drop above.
		if (isSticky)
		{
			return new ItemStack(sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR_STICKY);
		}
		return new ItemStack(sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR);
	}

	/**
	 * Returns the blockstate with the given rotation from the passed blockstate. If
	 * inapplicable, returns the passed blockstate.
	 */
	public IBlockState func_185499_a(IBlockState state, Rotation rot)
	{
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
	{
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { FACING, TRIGGERED });
	}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// Re-sets the facing with flag 2, then checks power on the server; checkForMove reads only
		// TRIGGERED from the state, so the pre-update state still serves.
		world.func_180501_a(pos, state.func_177226_a(FACING, EnumFacing.func_190914_a(pos, placer)), 2);
		if (!world.field_72995_K)
		{
			checkForMove(world, pos, state);
		}
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		if (!world.field_72995_K)
		{
			checkForMove(world, pos, state);
		}
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if (!world.field_72995_K)
		{
			checkForMove(world, pos, state);
		}
	}

	private void checkForMove(World world, BlockPos pos, IBlockState state)
	{
		// Power is read at pos and at the neighbouring position from func_177984_a; either one
		// being powered counts.
		boolean powered = world.func_175640_z(pos) || world.func_175640_z(pos.func_177984_a());
		boolean triggered = state.func_177229_b(TRIGGERED);

		// An event is queued only when power and TRIGGERED differ. Power on with TRIGGERED false
		// sends param 0, and power off with TRIGGERED true sends param 1; equal values mean the
		// last event already matches.
		if (powered ^ triggered)
		{
			world.func_175641_c(pos, this, 0, triggered ? 1 : 0);
		}
	}

	/**
	 * Called on both Client and Server when World#addBlockEvent is called. On the
	 * Server, this may perform additional changes to the world, like pistons
	 * replacing the block with an extended base. On the client, the update may
	 * involve replacing tile entities, playing sounds, or performing other visual
	 * actions to reflect the server side changes.
	 */
	public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param)
	{
		switch (param)
		{
		case 0:
			// Param 0 stores TRIGGERED true with flag 4 and then rotates; the flag is stored
			// before doRotate, so a failed rotation still counts as handled and waits for the next
			// power change.
			worldIn.func_180501_a(pos, state.func_177226_a(TRIGGERED, true), 4);
			doRotate(worldIn, pos, state.func_177226_a(TRIGGERED, true));
			return true;
		case 1:
			worldIn.func_180501_a(pos, state.func_177226_a(TRIGGERED, false), 4);
			// Param 1 clears TRIGGERED; only sticky rotators rotate back, while a plain rotator
			// leaves the turned structure in place.
			if (isSticky) { doRotate(worldIn, pos, state.func_177226_a(TRIGGERED, false)); }
			return true;
		default:
			return false;
		}
	}

	private boolean doRotate(World world, BlockPos pos, IBlockState state)
	{
		// The structure starts at the block directly in front of the rotator's face.
		BlockPos other_pos = pos.func_177972_a(state.func_177229_b(BlockDirectional.field_176387_N));
		IBlockState other = world.func_180495_p(other_pos);
		MovableRegistry.getIMovable(other.func_177230_c());
		TileEntity tileEntity = null;
		if (other.func_177230_c().hasTileEntity(other))
		{
			tileEntity = world.func_175625_s(other_pos);
		}
		// The rotation axis is the axis the rotator faces along; e.g. NORTH or SOUTH give Z.
		EnumFacing.Axis axis = state.func_177229_b(BlockDirectional.field_176387_N).func_176740_k();
		boolean reverse = state.func_177229_b(TRIGGERED);
		// The passed state already holds the new TRIGGERED value, so reverse is false for a
		// power-on event and true for a sticky power-off event, which is the one that turns the
		// structure back.
		reverse = !reverse;
		EnumRotate direction = getRotateDirection(state).reverse(reverse);

		BlockRotatorStructureHelper structureHelper = new BlockRotatorStructureHelper(world, pos, other_pos, state.func_177229_b(BlockDirectional.field_176387_N), direction);

		// When the helper refuses, nothing in the world is changed here.
		if (!structureHelper.canMove())
		{
			return false;
		}
		else
		{
			List<BlockPos> blocksToMove = structureHelper.getBlocksToMove();
			// This pass only reads the untouched world. It records each target state in the
			// helper, stashes tile entities under their target position and gives each block's
			// IMovable a preMove call with the old and the stashed tile entity.
			for (int i = 0; i < blocksToMove.size(); ++i)
			{
				BlockPos blockpos = blocksToMove.get(i);
				IBlockState iblockstate = world.func_180495_p(blockpos).func_185899_b(world, blockpos);
				BlockPos toPos = BlockRotatorStructureHelper.rotateBlockPos(pos, blockpos, axis, direction);
				structureHelper.setFinalState(toPos, iblockstate);
				TileEntity tileEntity1 = null;
				if (iblockstate.func_177230_c().hasTileEntity(iblockstate))
				{
					tileEntity1 = world.func_175625_s(blockpos);
					TileEntityHelper.add_tileEntity(world, toPos, tileEntity1);
				}
				IMovable imovable1 = MovableRegistry.getIMovable(iblockstate.func_177230_c());
				imovable1.preMove(world, iblockstate, tileEntity1, TileEntityHelper.get_tileEntity(world, toPos), blockpos, toPos);
			}

			List<BlockPos> blocksToDestroy = structureHelper.getBlocksToDestroy();
			HashMap<BlockPos, IBlockState> updateList = new HashMap<>();

			// Destroyed blocks drop items and become air with flag 4; snow uses a drop chance of
			// -1 instead of 1. Each old state goes into updateList for the later neighbour
			// notifications.
			for (int j = blocksToDestroy.size() - 1; j >= 0; --j)
			{
				BlockPos destroyPos = blocksToDestroy.get(j);
				IBlockState destroyState = world.func_180495_p(destroyPos);
				float chance = destroyState.func_177230_c() instanceof BlockSnow ? -1.0F : 1.0F;
				destroyState.func_177230_c().func_180653_a(world, destroyPos, destroyState, chance, 0);
				world.func_180501_a(destroyPos, Blocks.field_150350_a.func_176223_P(), 4);
				updateList.put(destroyPos, destroyState);
			}

			// Every moving position and the base share one ROTATOR_MOVING state with the rotator's
			// facing and CLOCKWISE set opposite to counterclockwise.
			IBlockState moving = sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons.ROTATOR_MOVING.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, state.func_177229_b(BlockDirectional.field_176387_N)).func_177226_a(BlockRotatorMoving.CLOCKWISE, !counterclockwise);

			List<BlockPos> fullList = structureHelper.getFullList();
			for (int l = 0; l < fullList.size(); ++l)
			{
				BlockPos movingPos = fullList.get(l);
				IBlockState oldState = world.func_180495_p(movingPos);
				IBlockState finalState = structureHelper.getFinalState(movingPos);
				// Each tile entity holds the old state, the axis, the pivot pos and the final
				// state recorded for its position. Its direction comes from the counterclockwise
				// flag with the same reverse, not from the facing-adjusted direction used for
				// target positions.
				TileEntityRotator tileEntityRotator = new TileEntityRotator(oldState, axis, EnumRotate.Counterclockwise(counterclockwise).reverse(reverse), pos, finalState);
				world.func_180501_a(movingPos, moving, 4);
				world.func_175690_a(movingPos, tileEntityRotator);
				// updateList is a HashMap keyed by position, so a position listed both as
				// destroyed and as moving keeps the moving block's old state.
				updateList.put(movingPos, oldState);
			}

			// The rotator itself also becomes a moving block whose old and final state are both
			// its own state; the base fields set below mark it as the pivot.
			world.func_180501_a(pos, moving, 4);
			TileEntityRotator baseRotator = new TileEntityRotator(state, axis, EnumRotate.Counterclockwise(counterclockwise).reverse(reverse), pos, state);
			world.func_175690_a(pos, baseRotator);

			baseRotator.isBase = true;
			baseRotator.isSticky = isSticky;
			baseRotator.baseDirection = EnumRotate.Counterclockwise(counterclockwise);

			Iterator<Map.Entry<BlockPos, IBlockState>> iterator = updateList.entrySet().iterator();

			// Neighbours are notified only after all replacements, so they react to the finished
			// layout rather than a half-moved one.
			while (iterator.hasNext())
			{
				Map.Entry<BlockPos, IBlockState> entry = iterator.next();
				world.func_175685_c(entry.getKey(), entry.getValue().func_177230_c(), false);
			}

			world.func_175685_c(pos, Blocks.field_150332_K, false);

			List<BlockPos> chestUpdateList = structureHelper.getChestUpdateList();

			// Positions from the helper are processed only if they still hold a chest block, and
			// the tile entity calls run only when that tile entity is a TileEntityChest.
			for (int i = 0; i < chestUpdateList.size(); ++i)
			{
				BlockPos chestPos = chestUpdateList.get(i);
				IBlockState chestState = world.func_180495_p(chestPos);

				if (chestState.func_177230_c() instanceof net.minecraft.block.BlockChest)
				{
					BlockChest blockChest = (BlockChest) chestState.func_177230_c();
					TileEntity chestTileEntity = world.func_175625_s(chestPos);

					if (chestTileEntity != null && chestTileEntity instanceof net.minecraft.tileentity.TileEntityChest)
					{
						((net.minecraft.tileentity.TileEntityChest) chestTileEntity).func_145836_u();
						((net.minecraft.tileentity.TileEntityChest) chestTileEntity).func_145979_i();
					}

					blockChest.func_176455_e(world, chestPos, chestState);
				}
			}

			// The pitch lies in [0.6, 0.85), since nextFloat returns a value in [0, 1) that is
			// scaled by 0.25.
			world.func_184133_a(null, pos, SoundEvents.field_187715_dR, SoundCategory.BLOCKS, 0.5F, world.field_73012_v.nextFloat() * 0.25F + 0.6F);

			return true;
		}
	}

	private EnumFacing getBlockFacing(IBlockState state)
	{
		if (state.func_177227_a().contains(BlockDirectional.field_176387_N))
		{
			return state.func_177229_b(BlockDirectional.field_176387_N);
		}
		else
		{
			if (state.func_177228_b().containsKey(BlockHorizontal.field_185512_D))
			{
				return state.func_177229_b(BlockHorizontal.field_185512_D);
			}

			return null;
		}
	}

	private EnumRotate getRotateDirection(IBlockState state)
	{
		EnumFacing facing = state.func_177229_b(FACING);

		// SOUTH, WEST and DOWN use the rotator's own sense, and NORTH, EAST and UP use the
		// opposite one; e.g. a rotator with counterclockwise false that faces UP returns
		// counterclockwise.
		if (facing == EnumFacing.SOUTH || facing == EnumFacing.WEST || facing == EnumFacing.DOWN)
		{
			return counterclockwise ? EnumRotate.counterclockwise : EnumRotate.clockwise;
		}
		else
		{
			return counterclockwise ? EnumRotate.clockwise : EnumRotate.counterclockwise;
		}
	}

	public boolean func_185481_k(IBlockState state) { return true; }

	/**
	 * Only a rotator facing DOWN reports itself as fully opaque.
	 */
	public boolean isFullyOpaque(IBlockState state) { return state.func_177229_b(FACING) == EnumFacing.DOWN; }

	/**
	 * Only the UP face is solid for attachment.
	 */
	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing facing) { return facing == EnumFacing.UP ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED; }

	/**
	 * Used to determine ambient occlusion and culling when rebuilding chunks for
	 * render
	 */
	public boolean func_149662_c(IBlockState state) { return false; }

	public boolean func_149686_d(IBlockState state) { return false; }
}
