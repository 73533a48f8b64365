/*
 * Stages block moves in static storage split by client and server: saved tile-entity NBT keyed by
 * position and dimension, queued block states, queued air placements and chest records.
 * add_tileEntity stores a tag and, on the server, broadcasts it so clients mirror it.
 * setBlockState writes a state at once or queues it. callDelayedUpdates drains the queues each
 * tick in a fixed order, restoring stored tags through setBlockStateWithTileEntity and letting
 * each block's IMovable react through move and postMove. The chest methods decide, from chest
 * types reported by each block's IMovable, whether a list of chests may move in a direction.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagByteArray;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.Movable.IMovable;
import sandro.RedstonePlusPlus.API.Movable.MovableRegistry;

public class TileEntityHelper
{
	/**
	 * Values are the NBTTagCompound objects given to add_tileEntity, which is why get_tileEntity
	 * casts them back. The side is picked by the world's field_72995_K or the isClient argument.
	 */
	private static Map mapServer = Collections.synchronizedMap(new HashMap());
	private static Map mapClient = Collections.synchronizedMap(new HashMap());
	/**
	 * Records chests by key() with their type and direction; only the chest methods below use it.
	 */
	private static Map<String, TileMapData> chestMap = new HashMap<String, TileMapData>();
	private static Map<String, Integer> lightMap = new HashMap<String, Integer>();

	private static String key(int dimension, BlockPos pos)
	{
		return (pos.toString() + "@d=" + dimension);
	}

	/**
	 * Positions to become air on the next callDelayedUpdates. A queued block state at the same
	 * spot wins, because UpdateData.setBlockState calls unlistToAir before the air pass runs.
	 */
	private static List<AirData> airListClient = new ArrayList<AirData>();
	private static List<AirData> airListServer = new ArrayList<AirData>();

	/**
	 * Synchronized on the class like the other queue methods, so queuing cannot interleave with
	 * the flush in callDelayedUpdates.
	 */
	public static synchronized void setBlockToAir(World world, BlockPos pos)
	{
		if (world.field_72995_K)
			airListClient.add(new AirData(world, pos));
		else
			airListServer.add(new AirData(world, pos));
	}

	/**
	 * Scans both lists whatever side the given world is on, dropping every matching entry.
	 */
	public static synchronized void unlistToAir(World world, BlockPos pos)
	{
		for (int i = 0; i < airListClient.size(); i++)
		{
			AirData air = airListClient.get(i);
			if (air.equals(world, pos))
			{
				airListClient.remove(i);
				// Steps back after a removal so the element shifted into slot i is checked too;
				// e.g. duplicates at 3 and 4 are both removed.
				i--;
			}
		}

		for (int i = 0; i < airListServer.size(); i++)
		{
			AirData air = airListServer.get(i);
			if (air.equals(world, pos))
			{
				airListServer.remove(i);
				i--;
			}
		}
	}

	public static void setBlockState(World world, BlockPos pos, IBlockState state)
	{
		setBlockState(world, pos, state, false);
	}

	public static void setBlockState(World world, BlockPos pos, IBlockState state, boolean forceDelay)
	{
		// Blocks that have a tile entity, or any state when forceDelay is set, are queued so that
		// UpdateData can restore a stored tag and call IMovable.move; other states are written
		// now.
		if (forceDelay
				|| state.func_177230_c().hasTileEntity(state))
		{
			scheduleDelayedUpdate(world, pos, state);
		}
		else
		{
			// Any tile entity at pos is handled first, by the same two calls AirData.setToAir
			// uses.
			TileEntity tileEntity = world.func_175625_s(pos);
			if (tileEntity != null)
			{
				world.func_175713_t(pos);
				tileEntity.func_145843_s();
			}

			world.func_180501_a(pos, state, 1 | 2);
			world.func_190524_a(pos, state.func_177230_c(), pos);

			// This path calls postMove with no tile entity and no tag, since blocks with tile
			// entities never reach this branch.
			IMovable movable = MovableRegistry.getIMovable(state.func_177230_c());
			movable.postMove(world, state, null, null, pos);
		}
	}

	/**
	 * Writes the state with flag 0 first, then loads the tag stored for pos into whatever tile
	 * entity the world now holds there, and only then notifies with the caller's flags using
	 * preState as the old state, so notification follows the restore. Returns null when no tag is
	 * stored for this side or no tile entity exists.
	 */
	public static TileEntity setBlockStateWithTileEntity(World world, BlockPos pos, IBlockState state, int flags)
	{
		IBlockState preState = world.func_180495_p(pos);
		world.func_180501_a(pos, state, 0);

		NBTTagCompound compound = get_tileEntity(world, pos);
		TileEntity tileEntity = null;
		if (compound != null)
		{
			tileEntity = world.func_175625_s(pos);
			if (tileEntity != null)
				tileEntity.func_145839_a(compound);
		}

		world.markAndNotifyBlock(pos, world.func_175726_f(pos), preState, state, flags);

		return tileEntity;
	}

	/**
	 * Only a server world stores and broadcasts; for a client world this does nothing, since
	 * clients receive tags through TileEntityMessage.
	 */
	public static void add_tileEntity(World world, BlockPos pos, NBTTagCompound tag)
	{
		if (!world.field_72995_K)
		{
			add_tileEntity(world.field_73011_w.getDimension(), pos, tag, false);
			Registry.NETWORK.sendToAllClients(new TileEntityMessage(tag, world.field_73011_w.getDimension()));
		}
	}

	/**
	 * Writes x, y and z into the caller's tag itself, not into a copy; TileEntityMessage reads
	 * them back to rebuild the position.
	 */
	public static void add_tileEntity(int dimension, BlockPos pos, NBTTagCompound tag, boolean isClient)
	{
		tag.func_74768_a("x", pos.func_177958_n());
		tag.func_74768_a("y", pos.func_177956_o());
		tag.func_74768_a("z", pos.func_177952_p());

		String key = key(dimension, pos);
		if (isClient)
		{
			if (mapClient.containsKey(key))
				remove_tileEntity(dimension, pos, true);

			mapClient.put(key, tag);
		}
		else
		{
			if (mapServer.containsKey(key))
				remove_tileEntity(dimension, pos, false);

			mapServer.put(key, tag);
		}
	}

	/**
	 * Fills a fresh compound from the tile entity and goes through the World overload, so client
	 * worlds store nothing.
	 */
	public static void add_tileEntity(World world, BlockPos pos, TileEntity tileEntity)
	{
		NBTTagCompound tag = tileEntity.func_189515_b(new NBTTagCompound());

		add_tileEntity(world, pos, tag);
	}

	public static void remove_tileEntity(World world, BlockPos pos)
	{
		remove_tileEntity(world.field_73011_w.getDimension(), pos, world.field_72995_K);
	}

	public static void remove_tileEntity(int dimension, BlockPos pos, boolean isClient)
	{
		if (isClient)
			mapClient.remove(key(dimension, pos));
		else
			mapServer.remove(key(dimension, pos));
	}

	/**
	 * Returns null when nothing is stored for this side, dimension and pos.
	 */
	public static NBTTagCompound get_tileEntity(World world, BlockPos pos)
	{
		return get_tileEntity(world.field_73011_w.getDimension(), pos, world.field_72995_K);
	}

	public static NBTTagCompound get_tileEntity(int dimension, BlockPos pos, boolean isClient)
	{
		String key = key(dimension, pos);

		if (isClient)
			return (NBTTagCompound) mapClient.get(key);
		else
			return (NBTTagCompound) mapServer.get(key);
	}

	/**
	 * Tag names registered here are reset in each compound get_emptyTileEntity returns; entries
	 * are never removed.
	 */
	private static ArrayList<String> clearTagList = new ArrayList<String>();

	public static void registerClearTag(String tag)
	{
		clearTagList.add(tag);
	}

	/**
	 * Returns the compound produced by func_74737_b with each registered key passed to
	 * clearNBTTag; e.g. with "Items" registered, a list under "Items" comes back as an empty list.
	 */
	public static NBTTagCompound get_emptyTileEntity(NBTTagCompound tag) // clear tags that should not be duped by pushing a tile entity by clearTagList
	{
		NBTTagCompound copy = tag.func_74737_b();
		for (int i = 0; i < clearTagList.size(); i++)
		{
			String key = clearTagList.get(i);
			clearNBTTag(copy, key);
		}

		return copy;
	}

	/**
	 * Missing keys are left alone. Each known tag type is given an empty or zero value of the same
	 * kind, keeping the key; any other type is passed to func_82580_o instead.
	 */
	public static void clearNBTTag(NBTTagCompound compound, String key)
	{
		if (compound.func_74764_b(key))
		{
			NBTBase tag = compound.func_74781_a(key);

			if (tag instanceof NBTTagList)
				compound.func_74782_a(key, new NBTTagList());
			else if (tag instanceof NBTTagCompound)
				compound.func_74782_a(key, new NBTTagCompound());

			else if (tag instanceof NBTTagByte)
				compound.func_74774_a(key, (byte) 0);
			else if (tag instanceof NBTTagShort)
				compound.func_74777_a(key, (short) 0);
			else if (tag instanceof NBTTagInt)
				compound.func_74768_a(key, 0);
			else if (tag instanceof NBTTagLong)
				compound.func_74772_a(key, 0);
			else if (tag instanceof NBTTagFloat)
				compound.func_74776_a(key, 0);
			else if (tag instanceof NBTTagDouble)
				compound.func_74780_a(key, 0);
			else if (tag instanceof NBTTagString)
				compound.func_74778_a(key, "");
			else if (tag instanceof NBTTagByteArray)
				compound.func_74773_a(key, new byte[0]);
			else if (tag instanceof NBTTagIntArray)
				compound.func_74783_a(key, new int[0]);
			else
				compound.func_82580_o(key);
		}
	}

	// block changes are collected here and applied on the next world tick
	private static ArrayList<UpdateData> delayedUpdateListClient = new ArrayList<UpdateData>();
	/**
	 * Filled by scheduleDelayedUpdate and emptied only at the end of callDelayedUpdates.
	 */
	private static ArrayList<UpdateData> delayedUpdateListServer = new ArrayList<UpdateData>();

	public static synchronized void scheduleDelayedUpdate(World world, BlockPos pos, IBlockState state)
	{
		if (world.field_72995_K)
			delayedUpdateListClient.add(new UpdateData(world, pos, state));
		else
			delayedUpdateListServer.add(new UpdateData(world, pos, state));
	}

	/**
	 * Three passes in a fixed order: every queued state is written (server list first), then
	 * queued air is placed, then each queued state is notified and gets postMove. Air comes after
	 * the writes, so a spot that received a block keeps it, because each write unlisted that spot.
	 * Notification and postMove run only after every block of the batch is in place. The lists are
	 * cleared only after all passes.
	 */
	public static synchronized void callDelayedUpdates()
	{
		for (int i = 0; i < delayedUpdateListServer.size(); i++)
			delayedUpdateListServer.get(i).setBlockState();
		for (int i = 0; i < delayedUpdateListClient.size(); i++)
			delayedUpdateListClient.get(i).setBlockState();

		for (int i = 0; i < airListClient.size(); i++)
			airListClient.get(i).setToAir();
		for (int i = 0; i < airListServer.size(); i++)
			airListServer.get(i).setToAir();

		for (int i = 0; i < delayedUpdateListServer.size(); i++)
			delayedUpdateListServer.get(i).update();
		for (int i = 0; i < delayedUpdateListClient.size(); i++)
			delayedUpdateListClient.get(i).update();

		delayedUpdateListClient.clear();
		delayedUpdateListServer.clear();

		airListClient.clear();
		airListServer.clear();
	}

	/**
	 * A position waiting to become air, tied to the world it was queued from.
	 */
	public static class AirData
	{
		private World world;
		private BlockPos pos;

		public AirData(World world, BlockPos pos)
		{
			this.world = world;
			this.pos = pos;
		}

		/**
		 * Compares the world with equals and the position by value; this overload does not replace
		 * Object.equals.
		 */
		public boolean equals(World world, BlockPos pos)
		{
			if (this.world.equals(world)
					&& this.pos.equals(pos))
				return true;

			return false;
		}

		/**
		 * Handles any tile entity at pos like setBlockState does, then writes the default state of
		 * Blocks.field_150350_a with flag 2.
		 */
		public void setToAir()
		{
			TileEntity tileEntity = world.func_175625_s(pos);
			if (tileEntity != null)
			{
				world.func_175713_t(pos);
				tileEntity.func_145843_s();
			}

			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		}
	}

	/**
	 * One queued state change: setBlockState and update run in separate passes of
	 * callDelayedUpdates, in that order, and update relies on the movable, tileEntity and compound
	 * set by the first.
	 */
	public static class UpdateData
	{
		private World world;
		private BlockPos pos;
		private IBlockState state;

		private TileEntity tileEntity;
		private NBTTagCompound compound;
		private IMovable movable;

		public UpdateData(World world, BlockPos pos, IBlockState state)
		{
			this.world = world;
			this.pos = pos;
			this.state = state;
		}

		public void setBlockState()
		{
			// Cancels any air queued for this spot so the later air pass does not overwrite the
			// block written here.
			unlistToAir(world, pos);

			TileEntity tileEntity = world.func_175625_s(pos);
			if (tileEntity != null)
			{
				world.func_175713_t(pos);
				tileEntity.func_145843_s();
			}

			// A stored tag decides the path: with one, a tile entity is rebuilt from it; without
			// one, the state is written with flag 4 and tileEntity stays null.
			compound = TileEntityHelper.get_tileEntity(world, pos);
			if (compound != null)
				this.tileEntity = TileEntityHelper.setBlockStateWithTileEntity(world, pos, state, 4);
			else
			{
				this.tileEntity = null;
				world.func_180501_a(pos, state, 4);
			}

			// move receives the rebuilt tile entity and the tag, either of which may be null;
			// update later passes the same values to postMove.
			movable = MovableRegistry.getIMovable(state.func_177230_c());
			movable.move(world, state, this.tileEntity, compound, pos);
		}

		public void update()
		{
			world.markAndNotifyBlock(pos, world.func_175726_f(pos), state, state, 3); // sends packet too
			// Old and new state are the same here because the write itself happened in the earlier
			// pass.
			world.func_190524_a(pos, state.func_177230_c(), pos);

			movable.postMove(world, state, tileEntity, compound, pos);
		}
	}

	/**
	 * Stores the type found at pos now, with the moving direction. An existing record is kept, so
	 * the first call wins, and a non-chest is stored with type -1.
	 */
	public static void add_chest(World world, BlockPos pos, EnumFacing movingDir)
	{
		String key = key(world.field_73011_w.getDimension(), pos);
		if (!chestMap.containsKey(key))
			chestMap.put(key, new TileMapData(getChestType(world, pos), movingDir));
	}

	/**
	 * A recorded non-chest also gives -1, because add_chest stores getChestType's -1 as is.
	 */
	public static int get_chest(World world, BlockPos pos) // returns -1 if non-existing
	{
		String key = key(world.field_73011_w.getDimension(), pos);
		if (chestMap.containsKey(key))
			return chestMap.get(key).type;
		return -1;
	}

	public static void remove_chest(World world, BlockPos pos)
	{
		String key = key(world.field_73011_w.getDimension(), pos);
		while (chestMap.containsKey(key))
			chestMap.remove(key);
	}

	/**
	 * Clears the records at the positions that each listed chest maps to under moveDirection.
	 */
	public static void remove_chestList(World world, ArrayList<BlockPos> chestList, EnumFacing moveDirection)
	{
		for (int i = 0; i < chestList.size(); i++)
			remove_chest(world, chestList.get(i).func_177972_a(moveDirection));
	}

	/**
	 * True only if every listed position passes canMoveChest, stopping at the first failure; an
	 * empty list gives true.
	 */
	public static boolean canMoveChests(World world, IBlockState chest, EnumFacing moveDirection, ArrayList<BlockPos> chestList)
	{
		for (int i = 0; i < chestList.size(); i++)
			if (!canMoveChest(world, chestList.get(i), chest, moveDirection, chestList))
				return false;

		return true;
	}

	/**
	 * Non-chests always pass. Each horizontal neighbour of the landing spot is checked twice:
	 * against same-type chests that are not in chestList, and against same-type chests recorded by
	 * add_chest that no listed chest lands on. A first match is allowed only if this chest has no
	 * listed horizontal neighbour and the matched chest is not itself double; a second match
	 * fails. E.g. a single chest landing beside one unmoving single chest of its type passes, but
	 * one landing between two such chests fails.
	 */
	public static boolean canMoveChest(World world, BlockPos pos, IBlockState chest, EnumFacing moveDirection, ArrayList<BlockPos> chestList)
	{
		int type = getChestType(world, pos);
		if (type == -1)
			return true;

		BlockPos to = pos.func_177972_a(moveDirection);

		Boolean thisDoubleChest = isThisDoubleChest(pos, chestList);
		Boolean flag = false;
		ArrayList<BlockPos> offsetChestList = getOffsetChestList(chestList, moveDirection);
		for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL)
		{
			// For a horizontal move the landing spot borders the chest's own old place, which is
			// skipped.
			if (to.func_177972_a(enumfacing).equals(pos))
				continue;

			if (!chestList.contains(to.func_177972_a(enumfacing))) // a chest moved? (mDC catched )
				if (getChestType(world, to.func_177972_a(enumfacing)) == type) // chest at its place?
				{
					if (flag		// mDC found before?
							|| thisDoubleChest // mDC found before (this)!
							|| isDoubleChest(world, to.func_177972_a(enumfacing), chest, chestList, offsetChestList)) // chest at its place is mDC?
						return false;			// mDC found:
					else
						flag = true;			  // mark it as found ...
				}

			if (!offsetChestList.contains(to.func_177972_a(enumfacing))) //a chest moved away? (moved -> no mDC)
				if (get_chest(world, to.func_177972_a(enumfacing)) == type) // chest already moved?
				{
					if (flag			// mDC found?
							|| thisDoubleChest // old mDC found? (this)
							|| isDoubleChest(world, to.func_177972_a(enumfacing), chest, chestList, offsetChestList)) // its mDC?
						return false; // mDC found:
					else
						flag = true; // mark it as found ...
				}
		}

		return true;
	}

	/**
	 * Takes the type from the passed state and the tile entity at pos, not from the block at pos.
	 * Returns true if any horizontal neighbour of pos is a same-type chest that is either not in
	 * chestList, or recorded by add_chest and not a landing spot.
	 */
	public static boolean isDoubleChest(World world, BlockPos pos, IBlockState state, ArrayList<BlockPos> chestList, ArrayList<BlockPos> offsetChestList)
	{
		TileEntity tileEntity = null;
		if (state.func_177230_c().hasTileEntity(state))
			tileEntity = world.func_175625_s(pos);
		int type = getChestType(state, tileEntity);

		for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL)
		{
			if (!chestList.contains(pos.func_177972_a(enumfacing)))
				if (getChestType(world, pos.func_177972_a(enumfacing)) == type)
					return true;

			if (!offsetChestList.contains(pos.func_177972_a(enumfacing)))
				if (get_chest(world, pos.func_177972_a(enumfacing)) == type)
					return true;
		}

		return false;
	}

	/**
	 * Only membership in chestList counts, not chest type.
	 */
	public static boolean isThisDoubleChest(BlockPos pos, ArrayList<BlockPos> chestList)
	{
		for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL)
			if (chestList.contains(pos.func_177972_a(enumfacing)))
				return true;

		return false;
	}

	/**
	 * Builds a new list in the same order, with each position passed through func_177972_a with
	 * moveDirection.
	 */
	public static ArrayList<BlockPos> getOffsetChestList(ArrayList<BlockPos> chestList, EnumFacing moveDirection)
	{
		ArrayList<BlockPos> offset = new ArrayList<BlockPos>();

		for (int i = 0; i < chestList.size(); i++)
			offset.add(chestList.get(i).func_177972_a(moveDirection));

		return offset;
	}

	/**
	 * Looks up a tile entity only when the block reports having one; otherwise null is passed on.
	 */
	public static int getChestType(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		TileEntity tileEntity = null;
		if (state.func_177230_c().hasTileEntity(state))
			tileEntity = world.func_175625_s(pos);

		return getChestType(state, tileEntity);
	}

	/**
	 * -1 means the block is not a chest; any other number is whatever the block's IMovable
	 * reports, and callers only test these numbers for equality.
	 */
	public static int getChestType(IBlockState state, TileEntity tileEntity)
	{
		IMovable movable = MovableRegistry.getIMovable(state.func_177230_c());
		if (movable.isBlockChest(state, tileEntity))
			return movable.getChestType(state, tileEntity);
		else
			return -1;
	}
}
