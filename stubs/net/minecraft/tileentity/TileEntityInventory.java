// Stand-in for Minecraft 1.11.2 + Forge (not the real class): shared item storage of the vanilla container tile entities (a stand-in helper, not a vanilla class).
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public abstract class TileEntityInventory extends TileEntity implements IInventory
{
	protected NonNullList<ItemStack> items;

	protected TileEntityInventory(int size) { items = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

	public int func_70302_i_() { return items.size(); }
	public boolean func_191420_l() { for (ItemStack s : items) if (!s.func_190926_b()) return false; return true; }
	public ItemStack func_70301_a(int index) { return items.get(index); }
	public ItemStack func_70298_a(int index, int count) { ItemStack s = ItemStackHelper.func_188382_a(items, index, count); if (!s.func_190926_b()) func_70296_d(); return s; }
	public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(items, index); }
	public void func_70299_a(int index, ItemStack stack) { items.set(index, stack); if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_()); func_70296_d(); }
	public void func_174888_l() { items.clear(); }

	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		items = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, items);
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		ItemStackHelper.func_191282_a(compound, items);
		return compound;
	}
}
