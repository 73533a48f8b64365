// Stand-in for Minecraft 1.11.2 (not the real class): a width x height crafting grid that tells its container on change.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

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

	@Override
	public int func_70302_i_()
	{
		return this.stackList.size();
	}

	@Override
	public boolean func_191420_l()
	{
		for (int i = 0; i < this.func_70302_i_(); ++i)
		{
			if (!this.func_70301_a(i).func_190926_b()) return false;
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index >= 0 && index < this.stackList.size() ? this.stackList.get(index) : ItemStack.field_190927_a;
	}

	/** getStackInRowAndColumn: row is the x (column index across), column is the y, as in vanilla. */
	public ItemStack func_70463_b(int row, int column)
	{
		return row >= 0 && row < this.inventoryWidth && column >= 0 && column < this.inventoryHeight
				? this.func_70301_a(row + column * this.inventoryWidth) : ItemStack.field_190927_a;
	}

	public String func_70005_c_()
	{
		return "container.crafting";
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(this.func_70005_c_());
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		return ItemStackHelper.func_188383_a(this.stackList, index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = ItemStackHelper.func_188382_a(this.stackList, index, count);
		if (!stack.func_190926_b()) this.changed();
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.stackList.set(index, stack);
		this.changed();
	}

	/** Tells the owning container (if any) that the grid changed. */
	protected void changed()
	{
		if (this.eventHandler != null) this.eventHandler.func_75130_a(this);
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		for (int i = 0; i < this.stackList.size(); ++i)
		{
			this.stackList.set(i, ItemStack.field_190927_a);
		}
	}

	/** getHeight */
	public int func_174923_h()
	{
		return this.inventoryHeight;
	}

	/** getWidth */
	public int func_174922_i()
	{
		return this.inventoryWidth;
	}
}
