// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the furnace minecart: powered flag and fuel; a dropped cart leaves a furnace too.
package net.minecraft.entity.item;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityMinecartFurnace extends EntityMinecart
{
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityMinecartFurnace.class, DataSerializers.field_187198_h);
	/**
	 * Only saved and loaded here; nothing burns it, adds to it or lets it push the cart, unlike
	 * the game.
	 */
	private int fuel;

	public EntityMinecartFurnace(World world) { super(world); }
	public EntityMinecartFurnace(World world, double x, double y, double z) { super(world, x, y, z); }

	public EntityMinecart.Type func_184264_v() { return EntityMinecart.Type.FURNACE; }

	protected void func_70088_a()
	{
		super.func_70088_a();
		field_70180_af.func_187214_a(POWERED, false);
	}

	public boolean func_94108_c() { return field_70180_af.func_187225_a(POWERED); }
	protected void func_94107_f(boolean powered) { field_70180_af.func_187227_b(POWERED, powered); }

	public void func_94095_a(DamageSource source)
	{
		super.func_94095_a(source);
		if (field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) func_70099_a(new ItemStack(Blocks.field_150460_al, 1), 0.0F);
	}

	protected void func_70037_a(NBTTagCompound compound) { super.func_70037_a(compound); fuel = compound.func_74765_d("Fuel"); }
	protected void func_70014_b(NBTTagCompound compound) { super.func_70014_b(compound); compound.func_74777_a("Fuel", (short) fuel); }
}
