// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a minecart on straight rails: follows the rail axis, passes activator rails, slows by drag.
package net.minecraft.entity.item;

import net.minecraft.block.BlockRailBase;
import net.minecraft.block.BlockRailPowered;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityMinecart extends Entity
{
	private boolean isInReverse;

	public EntityMinecart(World world) { super(world); func_70105_a(0.98F, 0.7F); }

	public EntityMinecart(World world, double x, double y, double z)
	{
		this(world);
		func_70107_b(x, y, z);
		field_70169_q = x; field_70167_r = y; field_70166_s = z;
	}

	/**
	 * Registers no data fixers here, unlike the game.
	 */
	public static void func_189669_a(DataFixer fixer, Class<?> clazz) { }

	public abstract EntityMinecart.Type func_184264_v();

	protected void func_70088_a() { }
	public boolean isPoweredCart() { return func_184264_v() == EntityMinecart.Type.FURNACE; }
	public IBlockState func_180457_u() { return Blocks.field_150350_a.func_176223_P(); }
	protected double func_174898_m() { return 0.4D; }

	public void func_94095_a(DamageSource source)
	{
		func_70106_y();
		if (field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) func_70099_a(new ItemStack(Items.field_151143_au), 0.0F);
	}

	public void func_96095_a(int x, int y, int z, boolean receivingPower) { }

	/**
	 * Much simpler than the game: server side only, vertical motion zeroed, no gravity, slopes,
	 * curves, boosters or collisions. The cart follows one rail axis, found at its block or the
	 * block below, keeping its speed up to the maximum. For example, motion (0.3, 0, 0.4) on a
	 * north-south rail becomes (0, 0, 0.4) before drag.
	 */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_70170_p.field_72995_K) return;
		field_70181_x = 0.0D;
		BlockPos pos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		if (!BlockRailBase.func_176563_d(field_70170_p.func_180495_p(pos))) pos = pos.func_177977_b();
		IBlockState state = field_70170_p.func_180495_p(pos);
		if (BlockRailBase.func_176563_d(state)) func_180460_a(pos, state);
		else func_180459_n();
		double dx = field_70169_q - field_70165_t, dz = field_70166_s - field_70161_v;
		if (dx * dx + dz * dz > 0.001D)
		{
			field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI);
			if (isInReverse) field_70177_z += 180.0F;
		}
		double turn = MathHelper.func_76142_g(field_70177_z - field_70126_B);
		if (turn < -170.0D || turn >= 170.0D)
		{
			field_70177_z += 180.0F;
			isInReverse = !isInReverse;
		}
	}

	/**
	 * Off the rails this halves horizontal motion every tick and never falls, unlike the game's
	 * derailed cart.
	 */
	protected void func_180459_n()
	{
		field_70159_w *= 0.5D;
		field_70179_y *= 0.5D;
		func_70107_b(field_70165_t + field_70159_w, field_70163_u, field_70161_v + field_70179_y);
	}

	protected void func_180460_a(BlockPos pos, IBlockState state)
	{
		BlockRailBase rail = (BlockRailBase) state.func_177230_c();
		if (rail == Blocks.field_150408_cc) func_96095_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), state.func_177229_b(BlockRailPowered.field_176569_M));
		BlockRailBase.EnumRailDirection dir = rail.getRailDirection(field_70170_p, pos, state, this);
		boolean alongZ = dir == BlockRailBase.EnumRailDirection.NORTH_SOUTH || dir == BlockRailBase.EnumRailDirection.ASCENDING_NORTH || dir == BlockRailBase.EnumRailDirection.ASCENDING_SOUTH;
		double speed = Math.min(Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y), func_174898_m());
		if (alongZ) { field_70179_y = Math.copySign(speed, field_70179_y); field_70159_w = 0.0D; }
		else { field_70159_w = Math.copySign(speed, field_70159_w); field_70179_y = 0.0D; }
		double x = alongZ ? pos.func_177958_n() + 0.5D : field_70165_t + field_70159_w;
		double z = alongZ ? field_70161_v + field_70179_y : pos.func_177952_p() + 0.5D;
		func_70107_b(x, pos.func_177956_o() + 0.0625D, z);
		func_94101_h();
	}

	protected void func_94101_h()
	{
		field_70159_w *= 0.96D;
		field_70179_y *= 0.96D;
	}

	protected void func_70037_a(NBTTagCompound compound) { }
	protected void func_70014_b(NBTTagCompound compound) { }

	public static enum Type { RIDEABLE, CHEST, FURNACE, TNT, SPAWNER, HOPPER, COMMAND_BLOCK }
}
