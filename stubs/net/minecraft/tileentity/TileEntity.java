// Stand-in for Minecraft 1.11.2 + Forge (not the real class): data attached to a block, saved by id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
	public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
	private static final Map<String, Class<? extends TileEntity>> ID_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> CLASS_TO_ID = new HashMap<Class<? extends TileEntity>, String>();

	/**
	 * Only these ids exist, so other ids, the furnace's too, give null. Vanilla has more ids,
	 * namespaced like minecraft:chest, and writes that form.
	 */
	static
	{
		func_190560_a("chest", TileEntityChest.class);
		func_190560_a("ender_chest", TileEntityEnderChest.class);
		func_190560_a("dispenser", TileEntityDispenser.class);
		func_190560_a("dropper", TileEntityDropper.class);
		func_190560_a("hopper", TileEntityHopper.class);
		func_190560_a("sign", TileEntitySign.class);
		func_190560_a("jukebox", net.minecraft.block.BlockJukebox.TileEntityJukebox.class);
	}

	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;

	public static void func_190560_a(String id, Class<? extends TileEntity> clazz)
	{
		if (ID_TO_CLASS.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
		ID_TO_CLASS.put(id, clazz);
		CLASS_TO_ID.put(clazz, id);
	}

	public static String getId(Class<? extends TileEntity> clazz) { return CLASS_TO_ID.get(clazz); }

	public static TileEntity func_190200_a(World world, NBTTagCompound compound)
	{
		Class<? extends TileEntity> clazz = ID_TO_CLASS.get(compound.func_74779_i("id"));
		if (clazz == null) return null;
		try
		{
			TileEntity te = clazz.newInstance();
			te.func_190201_b(world);
			te.func_145839_a(compound);
			return te;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	public World func_145831_w() { return field_145850_b; }
	public void func_145834_a(World world) { field_145850_b = world; }
	protected void func_190201_b(World world) { field_145850_b = world; }
	public BlockPos func_174877_v() { return field_174879_c; }
	public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
	public void func_145829_t() { field_145846_f = false; }
	/**
	 * Empty here; vanilla marks the chunk changed and updates comparators.
	 */
	public void func_70296_d() { }
	public void func_145836_u() { }
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState.func_177230_c() != newState.func_177230_c(); }

	public void func_145839_a(NBTTagCompound compound)
	{
		field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		String id = CLASS_TO_ID.get(getClass());
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.func_74778_a("id", id);
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		return compound;
	}

	/**
	 * Vanilla's update tag holds only id and position; this one includes subclass data via
	 * func_189515_b.
	 */
	public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
	public NBTTagCompound serializeNBT() { return func_189515_b(new NBTTagCompound()); }
}
