// Stand-in for Minecraft 1.11.2 + Forge (not the real class): an item frame hanging in a block.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity
{
	private ItemStack item = ItemStack.field_190927_a;
	public EnumFacing field_174860_b = EnumFacing.SOUTH;

	public EntityItemFrame(World world) { super(world); func_70105_a(0.5F, 0.5F); }

	public EntityItemFrame(World world, BlockPos pos, EnumFacing facing)
	{
		this(world);
		field_174860_b = facing;
		func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.25D, pos.func_177952_p() + 0.5D);
	}

	protected void func_70088_a() { }
	public ItemStack func_82335_i() { return item; }
	/**
	 * Copies the stack and trims it to one as the game does, but without linking the stack to the
	 * frame, a sound or comparator updates.
	 */
	public void func_82334_a(ItemStack stack) { item = stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l(); if (!item.func_190926_b()) item.func_190920_e(1); }

	protected void func_70037_a(NBTTagCompound compound) { item = compound.func_74764_b("Item") ? new ItemStack(compound.func_74775_l("Item")) : ItemStack.field_190927_a; field_174860_b = EnumFacing.func_176731_b(compound.func_74771_c("Facing")); }
	protected void func_70014_b(NBTTagCompound compound) { if (!item.func_190926_b()) compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound())); compound.func_74774_a("Facing", (byte) field_174860_b.func_176736_b()); }
}
