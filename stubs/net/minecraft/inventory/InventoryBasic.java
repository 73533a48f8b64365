// Stand-in for Minecraft 1.11.2 (not the real class): a plain named inventory of N slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class InventoryBasic implements IInventory
{
	private String inventoryTitle;
	private final int slotsCount;
	private final NonNullList<ItemStack> inventoryContents;
	private List<IInventoryChangedListener> changeListeners;
	private boolean hasCustomName;

	public InventoryBasic(String title, boolean customName, int slotCount)
	{
		this.inventoryTitle = title;
		this.hasCustomName = customName;
		this.slotsCount = slotCount;
		this.inventoryContents = NonNullList.func_191197_a(slotCount, ItemStack.field_190927_a);
	}

	public InventoryBasic(ITextComponent title, int slotCount)
	{
		this(title.func_150260_c(), true, slotCount);
	}

	public void func_110134_a(IInventoryChangedListener listener)
	{
		if (this.changeListeners == null) this.changeListeners = new ArrayList<IInventoryChangedListener>();
		this.changeListeners.add(listener);
	}

	public void func_110132_b(IInventoryChangedListener listener)
	{
		if (this.changeListeners != null) this.changeListeners.remove(listener);
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index >= 0 && index < this.inventoryContents.size() ? this.inventoryContents.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = ItemStackHelper.func_188382_a(this.inventoryContents, index, count);
		if (!stack.func_190926_b()) this.func_70296_d();
		return stack;
	}

	/** addItem: merges into matching stacks, then empty slots; returns what did not fit. */
	public ItemStack func_174894_a(ItemStack stack)
	{
		ItemStack rest = stack.func_77946_l();
		for (int i = 0; i < this.slotsCount && !rest.func_190926_b(); ++i)
		{
			ItemStack in = this.func_70301_a(i);
			if (in.func_190926_b())
			{
				this.func_70299_a(i, rest);
				return ItemStack.field_190927_a;
			}
			if (ItemStack.func_179545_c(in, rest) && ItemStack.func_77970_a(in, rest))
			{
				int max = Math.min(this.func_70297_j_(), in.func_77976_d());
				int move = Math.min(rest.func_190916_E(), max - in.func_190916_E());
				if (move > 0)
				{
					in.func_190917_f(move);
					rest.func_190918_g(move);
					this.func_70296_d();
				}
			}
		}
		return rest;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = this.inventoryContents.get(index);
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		this.inventoryContents.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.inventoryContents.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_())
		{
			stack.func_190920_e(this.func_70297_j_());
		}
		this.func_70296_d();
	}

	@Override
	public int func_70302_i_()
	{
		return this.slotsCount;
	}

	@Override
	public boolean func_191420_l()
	{
		for (ItemStack stack : this.inventoryContents)
		{
			if (!stack.func_190926_b()) return false;
		}
		return true;
	}

	/** getName */
	public String func_70005_c_()
	{
		return this.inventoryTitle;
	}

	/** hasCustomName */
	public boolean func_145818_k_()
	{
		return this.hasCustomName;
	}

	/** setCustomName */
	public void func_110133_a(String name)
	{
		this.hasCustomName = true;
		this.inventoryTitle = name;
	}

	/** getDisplayName */
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(this.func_70005_c_());
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
		if (this.changeListeners != null)
		{
			for (IInventoryChangedListener listener : new ArrayList<IInventoryChangedListener>(this.changeListeners))
			{
				listener.func_76316_a(this);
			}
		}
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
		for (int i = 0; i < this.inventoryContents.size(); ++i)
		{
			this.inventoryContents.set(i, ItemStack.field_190927_a);
		}
	}
}
