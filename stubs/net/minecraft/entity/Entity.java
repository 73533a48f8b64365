// Stand-in for Minecraft 1.11.2 + Forge (not the real class): position, motion, data, saving and the hooks subclasses override.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class Entity
{
	private static int nextEntityID;
	private int entityId = nextEntityID++;
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70128_L;
	public int field_70173_aa;
	public int field_71093_bK;
	public int field_70176_ah, field_70162_ai, field_70164_aj;
	protected Random field_70146_Z = new Random();
	protected EntityDataManager field_70180_af;
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private boolean sneaking;

	public Entity(World world)
	{
		field_70170_p = world;
		field_70180_af = new EntityDataManager(this);
		func_70107_b(0.0D, 0.0D, 0.0D);
		func_70088_a();
	}

	protected abstract void func_70088_a();
	protected abstract void func_70037_a(NBTTagCompound compound);
	protected abstract void func_70014_b(NBTTagCompound compound);

	public int func_145782_y() { return entityId; }
	public void func_145769_d(int id) { entityId = id; }
	public World func_130014_f_() { return field_70170_p; }
	public void func_70029_a(World world) { field_70170_p = world; }

	protected void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; func_70107_b(field_70165_t, field_70163_u, field_70161_v); }

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x; field_70163_u = y; field_70161_v = z;
		float w = field_70130_N / 2.0F;
		boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
		field_70176_ah = MathHelper.func_76128_c(x) >> 4;
		field_70162_ai = MathHelper.func_76128_c(y) >> 4;
		field_70164_aj = MathHelper.func_76128_c(z) >> 4;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		field_70169_q = x; field_70167_r = y; field_70166_s = z;
		field_70177_z = yaw; field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() { return boundingBox; }

	/**
	 * Unlike the game, this only records the previous position and yaw and counts the tick; there
	 * is no fire, water, portal or other per-tick handling.
	 */
	public void func_70071_h_() { func_70030_z(); }

	public void func_70030_z()
	{
		field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70173_aa++;
	}

	public void func_70106_y() { field_70128_L = true; }
	public boolean func_70089_S() { return !field_70128_L; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
	public float func_70047_e() { return field_70131_O * 0.85F; }
	public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }

	/**
	 * Gives the untranslated key, such as entity.cow.name, whereas the game translates it and
	 * prefers a custom name.
	 */
	public String func_70005_c_() { ResourceLocation key = EntityList.func_191301_a(this); return "entity." + (key == null ? "generic" : key.func_110623_a()) + ".name"; }

	public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }

	/**
	 * Only marks the entity dead and returns null; the game moves it to the other dimension.
	 */
	public Entity func_184204_a(int dimension) { func_70106_y(); return null; }

	public EntityItem func_70099_a(ItemStack stack, float offsetY)
	{
		if (stack.func_190926_b()) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174869_p();
		field_70170_p.func_72838_d(item);
		return item;
	}

	/**
	 * Writes the id itself, which the game leaves to its callers, and leaves out tags such as fall
	 * distance, fire, air and UUID.
	 */
	public NBTTagCompound func_189511_e(NBTTagCompound compound)
	{
		ResourceLocation key = EntityList.func_191301_a(this);
		if (key != null) compound.func_74778_a("id", key.toString());
		NBTTagList pos = new NBTTagList();
		pos.func_74742_a(new NBTTagDouble(field_70165_t)); pos.func_74742_a(new NBTTagDouble(field_70163_u)); pos.func_74742_a(new NBTTagDouble(field_70161_v));
		compound.func_74782_a("Pos", pos);
		NBTTagList motion = new NBTTagList();
		motion.func_74742_a(new NBTTagDouble(field_70159_w)); motion.func_74742_a(new NBTTagDouble(field_70181_x)); motion.func_74742_a(new NBTTagDouble(field_70179_y));
		compound.func_74782_a("Motion", motion);
		NBTTagList rotation = new NBTTagList();
		rotation.func_74742_a(new NBTTagFloat(field_70177_z)); rotation.func_74742_a(new NBTTagFloat(field_70125_A));
		compound.func_74782_a("Rotation", rotation);
		compound.func_74768_a("Dimension", field_71093_bK);
		func_70014_b(compound);
		return compound;
	}

	public void func_70020_e(NBTTagCompound compound)
	{
		NBTTagList pos = compound.func_150295_c("Pos", 6);
		NBTTagList motion = compound.func_150295_c("Motion", 6);
		NBTTagList rotation = compound.func_150295_c("Rotation", 5);
		field_70159_w = motion.func_150309_d(0); field_70181_x = motion.func_150309_d(1); field_70179_y = motion.func_150309_d(2);
		func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
		field_71093_bK = compound.func_74762_e("Dimension");
		func_70037_a(compound);
	}
}
