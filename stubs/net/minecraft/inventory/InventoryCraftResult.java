// Stand-in for Minecraft 1.11.2 (not the real class): the one-slot output of a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCraftResult implements IInventory
{
	private final NonNullList<ItemStack> stackResult = NonNullList.func_191197_a(1, ItemStack.field_190927_a);

	public int func_70302_i_() { return 1; }
	public boolean func_191420_l() { return stackResult.get(0).func_190926_b(); }
	public ItemStack func_70301_a(int index) { return stackResult.get(0); }
	public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188383_a(stackResult, 0); }
	public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(stackResult, 0); }
	public void func_70299_a(int index, ItemStack stack) { stackResult.set(0, stack); }
	public void func_174888_l() { stackResult.set(0, ItemStack.field_190927_a); }
}
