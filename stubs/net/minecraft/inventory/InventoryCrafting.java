// Stand-in for Minecraft 1.11.2 (not the real class): a width x height crafting grid that tells its container on change.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * All reads go through func_70301_a and all writes through func_70299_a / func_70298_a / func_70304_b,
 * so a subclass can back the grid by another inventory by overriding those (stackList is then unused).
 */
public class InventoryCrafting implements IInventory
{
	protected final NonNullList<ItemStack> stackList;
	protected final int inventoryWidth;
	protected final int inventoryHeight;
	protected final Container eventHandler;

	public InventoryCrafting(Container eventHandler, int width, int height)
	{
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.eventHandler = eventHandler;
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}

	public int func_70302_i_() { return stackList.size(); }

	public boolean func_191420_l()
	{
		for (int i = 0; i < func_70302_i_(); ++i) if (!func_70301_a(i).func_190926_b()) return false;
		return true;
	}

	public ItemStack func_70301_a(int index) { return index >= 0 && index < stackList.size() ? stackList.get(index) : ItemStack.field_190927_a; }

	/** getStackInRowAndColumn: row is the x (column index across), column is the y, as in vanilla. */
	public ItemStack func_70463_b(int row, int column)
	{
		return row >= 0 && row < inventoryWidth && column >= 0 && column < inventoryHeight ? func_70301_a(row + column * inventoryWidth) : ItemStack.field_190927_a;
	}

	public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(stackList, index); }

	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = ItemStackHelper.func_188382_a(stackList, index, count);
		if (!stack.func_190926_b() && eventHandler != null) eventHandler.func_75130_a(this);
		return stack;
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		stackList.set(index, stack);
		// Here and in func_70298_a a null container is skipped; Minecraft calls it without a
		// check.
		if (eventHandler != null) eventHandler.func_75130_a(this);
	}

	public void func_174888_l() { stackList.clear(); }
}
