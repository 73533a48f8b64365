// Stand-in for Minecraft 1.11.2 (not the real class): a plain inventory of N slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory
{
	private final NonNullList<ItemStack> inventoryContents;

	public InventoryBasic(String title, boolean customName, int slotCount)
	{
		this.inventoryContents = NonNullList.func_191197_a(slotCount, ItemStack.field_190927_a);
	}

	public ItemStack func_70301_a(int index) { return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a; }
	public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(inventoryContents, index, count); }

	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = inventoryContents.get(index);
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		inventoryContents.set(index, ItemStack.field_190927_a);
		return stack;
	}

	/** setInventorySlotContents: a stack above the limit is cut down to it. */
	public void func_70299_a(int index, ItemStack stack)
	{
		// Vanilla calls func_70296_d here and in func_70298_a, which notifies its change
		// listeners. This stub has no listeners and marks nothing dirty.
		inventoryContents.set(index, stack);
		if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
	}

	public int func_70302_i_() { return inventoryContents.size(); }

	public boolean func_191420_l()
	{
		for (ItemStack stack : inventoryContents) if (!stack.func_190926_b()) return false;
		return true;
	}

	public void func_174888_l() { inventoryContents.clear(); }
}
