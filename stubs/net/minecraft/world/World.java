// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a world held in memory: blocks, tile entities, entities, scheduled ticks, block events and redstone power.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess
{
	private static final EnumFacing[] UPDATE_ORDER = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH};

	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	protected final WorldInfo field_72986_A = new WorldInfo();
	protected final MapStorage field_72988_C;
	private final GameRules gameRules = new GameRules();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
	private final List<Object[]> scheduledUpdates = new ArrayList<Object[]>();
	private final List<Object[]> blockEvents = new ArrayList<Object[]>();

	/** A client world when isRemote; saved data goes under dataDir (null: kept in memory only). */
	public World(boolean isRemote, int dimension, java.io.File dataDir)
	{
		field_72995_K = isRemote;
		field_73011_w = new WorldProvider(dimension);
		field_72988_C = new MapStorage(dataDir);
	}

	private static boolean isValid(BlockPos pos) { return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256; }

	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = isValid(pos) ? blocks.get(pos) : null;
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175623_d(BlockPos pos) { IBlockState s = func_180495_p(pos); return s.func_177230_c().isAir(s, this, pos); }
	/**
	 * A new Chunk on each call, never the same object twice; Minecraft returns the loaded chunk of
	 * that column.
	 */
	public Chunk func_175726_f(BlockPos pos) { return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
	public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

	/** Flags: 1 notifies neighbours, 2 sends to clients, 4 does not re-render. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		if (!isValid(pos)) return false;
		IBlockState old = func_180495_p(pos);
		if (old == state) return false;
		Block oldBlock = old.func_177230_c();
		Block block = state.func_177230_c();
		if (block == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
		if (oldBlock != block)
		{
			if (!field_72995_K) oldBlock.func_180663_b(this, pos, old);
			else if (oldBlock.hasTileEntity(old)) func_175713_t(pos);
		}
		TileEntity te = tileEntities.get(pos);
		if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
		if (!field_72995_K && oldBlock != block) block.func_176213_c(this, pos, state);
		if (block.hasTileEntity(state))
		{
			te = tileEntities.get(pos);
			if (te == null) func_175690_a(pos, block.createTileEntity(this, state));
			else te.func_145836_u();
		}
		markAndNotifyBlock(pos, null, old, state, flags);
		return true;
	}

	public void markAndNotifyBlock(BlockPos pos, Chunk chunk, IBlockState old, IBlockState state, int flags)
	{
		// Only flag 1 is acted on; Minecraft also sends the change to clients under flag 2 and
		// updates comparators and observers.
		if (!field_72995_K && (flags & 1) != 0) func_175685_c(pos, old.func_177230_c(), true);
	}

	public void func_175685_c(BlockPos pos, Block block, boolean updateObservers)
	{
		// The updateObservers argument is ignored; Minecraft also updates observing blocks when it
		// is true.
		for (EnumFacing f : UPDATE_ORDER) func_190524_a(pos.func_177972_a(f), block, pos);
	}

	public void func_190524_a(BlockPos pos, Block block, BlockPos fromPos)
	{
		if (!field_72995_K) func_180495_p(pos).func_189546_a(this, pos, block, fromPos);
	}

	// Redstone: power a block receives from its neighbours.
	public int func_175651_c(BlockPos pos, EnumFacing facing)
	{
		IBlockState state = func_180495_p(pos);
		return state.func_185915_l() ? func_175676_y(pos) : state.func_185911_a(this, pos, facing);
	}

	public int func_175676_y(BlockPos pos)
	{
		int max = 0;
		for (EnumFacing f : EnumFacing.field_82609_l)
			max = Math.max(max, func_180495_p(pos.func_177972_a(f)).func_185893_b(this, pos.func_177972_a(f), f));
		return max;
	}

	public boolean func_175640_z(BlockPos pos)
	{
		for (EnumFacing f : EnumFacing.field_82609_l)
			if (func_175651_c(pos.func_177972_a(f), f) > 0) return true;
		return false;
	}

	// Tile entities.
	public TileEntity func_175625_s(BlockPos pos)
	{
		if (!isValid(pos)) return null;
		TileEntity te = tileEntities.get(pos);
		IBlockState state = func_180495_p(pos);
		if (te == null && state.func_177230_c().hasTileEntity(state))
		{
			te = state.func_177230_c().createTileEntity(this, state);
			func_175690_a(pos, te);
		}
		return te;
	}

	public void func_175690_a(BlockPos pos, TileEntity te)
	{
		// Keeps a tile entity even when it is invalid or the block there has none; Minecraft drops
		// it in both cases.
		if (te == null || !isValid(pos)) return;
		TileEntity old = tileEntities.remove(pos);
		if (old != null) old.func_145843_s();
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		tileEntities.put(pos, te);
	}

	public void func_175713_t(BlockPos pos)
	{
		TileEntity te = tileEntities.remove(pos);
		if (te != null) te.func_145843_s();
	}

	public List<TileEntity> getLoadedTileEntities() { return new ArrayList<TileEntity>(tileEntities.values()); }

	// Scheduled ticks and block events, run by tick().
	public void func_175684_a(BlockPos pos, Block block, int delay) { scheduledUpdates.add(new Object[] {pos, block, func_82737_E() + delay}); }

	/**
	 * Queued on a client world too, where Minecraft's client runs a block event at once; the
	 * server, as here, drops an equal event already queued.
	 */
	public void func_175641_c(BlockPos pos, Block block, int id, int param)
	{
		for (Object[] e : blockEvents)
			if (e[0].equals(pos) && e[1] == block && (Integer) e[2] == id && (Integer) e[3] == param) return;
		blockEvents.add(new Object[] {pos, block, id, param});
	}

	/** One game tick: time, due scheduled ticks, block events, entities, then ticking tile entities. */
	public void tick()
	{
		field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1);
		// Day time advances every tick here; Minecraft advances it only while the doDaylightCycle
		// rule is on.
		field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
		List<Object[]> due = new ArrayList<Object[]>();
		for (Iterator<Object[]> it = scheduledUpdates.iterator(); it.hasNext();)
		{
			Object[] e = it.next();
			// Duplicate entries each run; a Minecraft server keeps one pending tick per position
			// and block.
			if ((Long) e[2] <= func_82737_E()) { due.add(e); it.remove(); }
		}
		for (Object[] e : due)
		{
			IBlockState state = func_180495_p((BlockPos) e[0]);
			if (state.func_177230_c() == e[1]) state.func_177230_c().func_180650_b(this, (BlockPos) e[0], state, field_73012_v);
		}
		while (!blockEvents.isEmpty())
		{
			Object[] e = blockEvents.remove(0);
			IBlockState state = func_180495_p((BlockPos) e[0]);
			if (state.func_177230_c() == e[1]) state.func_177230_c().func_189539_a(state, this, (BlockPos) e[0], (Integer) e[2], (Integer) e[3]);
		}
		for (Entity entity : new ArrayList<Entity>(field_72996_f))
			if (!entity.field_70128_L) entity.func_70071_h_();
		for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();)
		{
			Entity entity = it.next();
			if (entity.field_70128_L) { it.remove(); field_73010_i.remove(entity); }
		}
		for (TileEntity te : getLoadedTileEntities())
			if (te instanceof ITickable && !te.func_145837_r() && te.func_145831_w() == this) ((ITickable) te).func_73660_a();
	}

	// Entities.
	public boolean func_72838_d(Entity entity)
	{
		// A cancelled join event refuses players too; Minecraft ignores the cancel for players and
		// force-spawned entities.
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
		onEntityAdded(entity);
		return true;
	}

	protected void onEntityAdded(Entity entity) { }

	public Entity func_73045_a(int id)
	{
		for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
		return null;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box)
	{
		List<T> list = new ArrayList<T>();
		for (Entity e : field_72996_f)
			if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) list.add((T) e);
		return list;
	}

	// World info and storage.
	public WorldInfo func_72912_H() { return field_72986_A; }
	public GameRules func_82736_K() { return gameRules; }
	public MapStorage func_175693_T() { return field_72988_C; }
	public long func_82737_E() { return field_72986_A.func_82573_f(); }
	public long func_72820_D() { return field_72986_A.func_76073_f(); }
	public void func_72877_b(long time) { field_72986_A.func_76068_b(time); }

	// Sounds, particles and level events: nothing to hear or see here.
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }
	public void func_175718_b(int type, BlockPos pos, int data) { }
	public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) { }
	public void func_184149_a(BlockPos pos, SoundEvent record) { }
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { }
}
