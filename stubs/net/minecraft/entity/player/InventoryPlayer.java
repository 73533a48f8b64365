// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the player's 36 main slots, 4 armour slots and off hand, plus the stack held on the cursor.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack itemStack = ItemStack.field_190927_a;

	public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

	/**
	 * Vanilla gives the empty stack when the selected index is outside the nine hotbar slots. This
	 * stub reads any main slot and throws past index 35.
	 */
	public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }
	public void func_70437_b(ItemStack stack) { itemStack = stack; }
	public ItemStack func_70445_o() { return itemStack; }

	/** Merges into matching stacks first, then the first empty main slot; returns whether all of it fitted. */
	public boolean func_70441_a(ItemStack stack)
	{
		// Vanilla first tries to merge into the selected hotbar stack, then the off-hand stack,
		// and only then scans the main slots. This stub merges only into the main slots, in index
		// order.
		if (stack.func_190926_b()) return false;
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
		{
			ItemStack s = field_70462_a.get(i);
			if (!s.func_190926_b() && s.func_77985_e() && ItemStack.func_179545_c(s, stack) && ItemStack.func_77970_a(s, stack))
			{
				int move = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				s.func_190917_f(move);
				stack.func_190918_g(move);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
		{
			if (field_70462_a.get(i).func_190926_b())
			{
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}

	private NonNullList<ItemStack> listFor(int index)
	{
		for (NonNullList<ItemStack> list : allInventories)
		{
			if (index < list.size()) return list;
			index -= list.size();
		}
		return null;
	}

	private int offset(int index)
	{
		for (NonNullList<ItemStack> list : allInventories)
		{
			if (index < list.size()) return index;
			index -= list.size();
		}
		return index;
	}

	public int func_70302_i_() { return 41; }
	public boolean func_191420_l() { for (NonNullList<ItemStack> l : allInventories) for (ItemStack s : l) if (!s.func_190926_b()) return false; return true; }
	public ItemStack func_70301_a(int index) { NonNullList<ItemStack> l = listFor(index); return l == null ? ItemStack.field_190927_a : l.get(offset(index)); }
	public ItemStack func_70298_a(int index, int count) { NonNullList<ItemStack> l = listFor(index); return l == null ? ItemStack.field_190927_a : ItemStackHelper.func_188382_a(l, offset(index), count); }
	public ItemStack func_70304_b(int index) { NonNullList<ItemStack> l = listFor(index); return l == null ? ItemStack.field_190927_a : ItemStackHelper.func_188383_a(l, offset(index)); }
	public void func_70299_a(int index, ItemStack stack) { NonNullList<ItemStack> l = listFor(index); if (l != null) l.set(offset(index), stack); }
	public void func_174888_l() { for (NonNullList<ItemStack> l : allInventories) l.clear(); }
}
