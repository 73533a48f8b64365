// Stand-in for Minecraft 1.11.2 (not the real class): slots of one open screen, click handling and change sync.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Clicks supported: PICKUP (left/right) and QUICK_MOVE; other click types do nothing. */
public abstract class Container
{
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	public int field_75152_c;
	protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	/** addListener: sends all contents, then any pending changes. */
	public void func_75132_a(IContainerListener listener)
	{
		// A listener added twice is kept twice here; Minecraft throws IllegalArgumentException.
		field_75149_d.add(listener);
		NonNullList<ItemStack> all = NonNullList.func_191196_a();
		for (Slot slot : field_75151_b) all.add(slot.func_75211_c());
		listener.func_71110_a(this, all);
		func_75142_b();
	}

	/** detectAndSendChanges */
	public void func_75142_b()
	{
		for (int i = 0; i < field_75151_b.size(); ++i)
		{
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), now))
			{
				ItemStack known = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
				field_75153_a.set(i, known);
				for (IContainerListener listener : field_75149_d) listener.func_71111_a(this, i, known);
			}
		}
	}

	/** getSlot */
	public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

	/** transferStackInSlot (shift-click): nothing moves by default. */
	public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

	/** slotClick: returns a copy of what the clicked slot held (PICKUP) or what was moved (QUICK_MOVE). */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
	{
		ItemStack result = ItemStack.field_190927_a;
		// Negative ids do nothing here, including the click outside the window, which in Minecraft
		// drops the held stack.
		if (slotId < 0 || dragType < 0 || dragType > 1) return result;
		InventoryPlayer inv = player.field_71071_by;
		Slot slot = field_75151_b.get(slotId);

		if (clickType == ClickType.QUICK_MOVE)
		{
			if (!slot.func_82869_a(player)) return result;
			for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b(); moved = func_82846_b(player, slotId))
			{
				result = moved.func_77946_l();
				ItemStack left = slot.func_75211_c();
				if (left.func_190926_b() || !ItemStack.func_179545_c(left, moved)) break;
			}
			return result;
		}
		if (clickType != ClickType.PICKUP) return result;

		ItemStack inSlot = slot.func_75211_c();
		ItemStack held = inv.func_70445_o();
		result = inSlot.func_77946_l();
		if (inSlot.func_190926_b())
		{
			// Put all (left) or one (right) of the held stack into the empty slot.
			if (!held.func_190926_b() && slot.func_75214_a(held))
			{
				int n = Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held));
				if (n > 0)
				{
					slot.func_75215_d(held.func_77979_a(n));
					if (held.func_190926_b()) inv.func_70437_b(ItemStack.field_190927_a);
				}
			}
		}
		else if (slot.func_82869_a(player))
		{
			if (held.func_190926_b())
			{
				// Pick up all (left) or half rounded up (right).
				inv.func_70437_b(slot.func_75209_a(dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2));
				if (inSlot.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
				slot.func_190901_a(player, inv.func_70445_o());
			}
			else if (slot.func_75214_a(held))
			{
				int have = inSlot.func_190916_E();
				if (sameKind(inSlot, held))
				{
					// Merge the held stack (all or one) into the slot.
					int n = Math.min(Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held) - have), held.func_77976_d() - have);
					if (n > 0)
					{
						held.func_190918_g(n);
						inSlot.func_190917_f(n);
						if (held.func_190926_b()) inv.func_70437_b(ItemStack.field_190927_a);
					}
				}
				else if (held.func_190916_E() <= slot.func_178170_b(held))
				{
					slot.func_75215_d(held);
					inv.func_70437_b(inSlot);
				}
			}
			else if (held.func_77976_d() > 1 && sameKind(inSlot, held) && inSlot.func_190916_E() + held.func_190916_E() <= held.func_77976_d())
			{
				// The slot refuses the held kind (e.g. an output slot): take its whole stack onto the held one.
				held.func_190917_f(inSlot.func_190916_E());
				ItemStack taken = slot.func_75209_a(inSlot.func_190916_E());
				if (taken.func_190926_b() || slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
				slot.func_190901_a(player, inv.func_70445_o());
			}
		}
		slot.func_75218_e();
		return result;
	}

	/** onContainerClosed: drops whatever the player still holds on the cursor. */
	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inv = player.field_71071_by;
		if (!inv.func_70445_o().func_190926_b())
		{
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(ItemStack.field_190927_a);
		}
	}

	/** onCraftMatrixChanged */
	public void func_75130_a(IInventory inventory) { func_75142_b(); }

	/** updateProgressBar: client side window property; nothing by default. */
	public void func_75137_b(int id, int data) { }

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/**
	 * mergeItemStack: moves stack into slots [startIndex, endIndex), first onto equal stacks, then into the
	 * first empty valid slot. The given stack is shrunk by what moved; true when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		boolean moved = false;
		int step = reverseDirection ? -1 : 1;
		int first = reverseDirection ? endIndex - 1 : startIndex;
		for (int i = first; !stack.func_190926_b() && stack.func_77985_e() && i >= startIndex && i < endIndex; i += step)
		{
			Slot slot = field_75151_b.get(i);
			ItemStack there = slot.func_75211_c();
			int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
			if (!there.func_190926_b() && sameKind(there, stack) && there.func_190916_E() < max)
			{
				int n = Math.min(stack.func_190916_E(), max - there.func_190916_E());
				stack.func_190918_g(n);
				there.func_190917_f(n);
				slot.func_75218_e();
				moved = true;
			}
		}
		for (int i = first; !stack.func_190926_b() && i >= startIndex && i < endIndex; i += step)
		{
			Slot slot = field_75151_b.get(i);
			if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack))
			{
				slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
				slot.func_75218_e();
				return true;
			}
		}
		return moved;
	}

	/** Same item, metadata and tag (count ignored). */
	private static boolean sameKind(ItemStack a, ItemStack b)
	{
		return ItemStack.func_179545_c(a, b) && ItemStack.func_77970_a(a, b);
	}
}
