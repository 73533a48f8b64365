// Stand-in for Minecraft 1.11.2 + Forge (not the real class): an item lying in the world (it does not fall or merge here).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack item = ItemStack.field_190927_a;
	private int pickupDelay;

	public EntityItem(World world) { super(world); func_70105_a(0.25F, 0.25F); }

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		func_70107_b(x, y, z);
		item = stack;
	}

	protected void func_70088_a() { }
	public ItemStack func_92059_d() { return item; }
	public void func_174869_p() { pickupDelay = 10; }

	protected void func_70037_a(NBTTagCompound compound) { item = new ItemStack(compound.func_74775_l("Item")); pickupDelay = compound.func_74765_d("PickupDelay"); }
	protected void func_70014_b(NBTTagCompound compound) { compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound())); compound.func_74777_a("PickupDelay", (short) pickupDelay); }
}
