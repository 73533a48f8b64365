// Stand-in for Minecraft 1.11.2 (not the real class): slots of one open screen, click handling and change sync.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

/**
 * Clicks supported: PICKUP (left/right, including outside = -999), QUICK_MOVE, SWAP, CLONE (creative),
 * THROW and PICKUP_ALL. QUICK_CRAFT (drag painting) is not simulated and does nothing.
 */
public abstract class Container
{
	public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	public int field_75152_c;
	protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	/** addListener: sends all contents, then any pending changes. */
	public void func_75132_a(IContainerListener listener)
	{
		if (this.field_75149_d.contains(listener))
		{
			throw new IllegalArgumentException("Listener already listening");
		}
		this.field_75149_d.add(listener);
		listener.func_71110_a(this, this.func_75138_a());
		this.func_75142_b();
	}

	/** removeListener */
	public void func_82847_b(IContainerListener listener)
	{
		this.field_75149_d.remove(listener);
	}

	/** getInventory: the current stack of every slot. */
	public NonNullList<ItemStack> func_75138_a()
	{
		NonNullList<ItemStack> list = NonNullList.func_191196_a();
		for (int i = 0; i < this.field_75151_b.size(); ++i)
		{
			list.add(this.field_75151_b.get(i).func_75211_c());
		}
		return list;
	}

	/** detectAndSendChanges */
	public void func_75142_b()
	{
		for (int i = 0; i < this.field_75151_b.size(); ++i)
		{
			ItemStack now = this.field_75151_b.get(i).func_75211_c();
			ItemStack known = this.field_75153_a.get(i);

			if (!stacksEqual(known, now))
			{
				known = now.func_190926_b() ? ItemStack.field_190927_a : now.func_77946_l();
				this.field_75153_a.set(i, known);

				for (int j = 0; j < this.field_75149_d.size(); ++j)
				{
					this.field_75149_d.get(j).func_71111_a(this, i, known);
				}
			}
		}
	}

	/** enchantItem: handles a button press; false by default. */
	public boolean func_75140_a(EntityPlayer player, int id)
	{
		return false;
	}

	/** getSlotFromInventory */
	public Slot func_75147_a(IInventory inventory, int slotIn)
	{
		for (int i = 0; i < this.field_75151_b.size(); ++i)
		{
			Slot slot = this.field_75151_b.get(i);
			if (slot.func_75217_a(inventory, slotIn)) return slot;
		}
		return null;
	}

	/** getSlot */
	public Slot func_75139_a(int slotId)
	{
		return this.field_75151_b.get(slotId);
	}

	/** transferStackInSlot (shift-click): nothing moves by default. */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return ItemStack.field_190927_a;
	}

	/** slotClick: returns a copy of what the clicked slot held (PICKUP) or what was moved (QUICK_MOVE). */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
	{
		ItemStack result = ItemStack.field_190927_a;
		InventoryPlayer inventoryplayer = player.field_71071_by;

		if (clickType == ClickType.QUICK_CRAFT)
		{
			return result;
		}

		if ((clickType == ClickType.PICKUP || clickType == ClickType.QUICK_MOVE) && (dragType == 0 || dragType == 1))
		{
			if (slotId == -999)
			{
				ItemStack held = inventoryplayer.func_70445_o();
				if (!held.func_190926_b())
				{
					if (dragType == 0)
					{
						player.func_71019_a(held, true);
						inventoryplayer.func_70437_b(ItemStack.field_190927_a);
					}
					else
					{
						player.func_71019_a(ItemStackHelper.split(held, 1), true);
						if (held.func_190926_b()) inventoryplayer.func_70437_b(ItemStack.field_190927_a);
					}
				}
			}
			else if (clickType == ClickType.QUICK_MOVE)
			{
				if (slotId < 0) return ItemStack.field_190927_a;
				Slot slot = this.field_75151_b.get(slotId);
				if (slot != null && slot.func_82869_a(player))
				{
					ItemStack moved = this.func_82846_b(player, slotId);
					while (!moved.func_190926_b())
					{
						result = moved.func_77946_l();
						ItemStack left = slot.func_75211_c();
						if (left.func_190926_b() || !ItemStack.func_179545_c(left, moved)) break;
						moved = this.func_82846_b(player, slotId);
					}
				}
			}
			else
			{
				if (slotId < 0) return ItemStack.field_190927_a;
				Slot slot = this.field_75151_b.get(slotId);
				if (slot != null)
				{
					ItemStack inSlot = slot.func_75211_c();
					ItemStack held = inventoryplayer.func_70445_o();

					if (!inSlot.func_190926_b()) result = inSlot.func_77946_l();

					if (inSlot.func_190926_b())
					{
						// Put (all or one of) the held stack into the empty slot.
						if (!held.func_190926_b() && slot.func_75214_a(held))
						{
							int n = dragType == 0 ? held.func_190916_E() : 1;
							if (n > slot.func_178170_b(held)) n = slot.func_178170_b(held);
							if (n > 0)
							{
								slot.func_75215_d(ItemStackHelper.split(held, n));
								if (held.func_190926_b()) inventoryplayer.func_70437_b(ItemStack.field_190927_a);
							}
						}
					}
					else if (slot.func_82869_a(player))
					{
						if (held.func_190926_b())
						{
							// Pick up all (left) or half rounded up (right).
							int n = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
							inventoryplayer.func_70437_b(slot.func_75209_a(n));
							if (inSlot.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
							slot.func_190901_a(player, inventoryplayer.func_70445_o());
						}
						else if (slot.func_75214_a(held))
						{
							if (sameKind(inSlot, held))
							{
								// Merge the held stack (all or one) into the slot.
								int n = dragType == 0 ? held.func_190916_E() : 1;
								if (n > slot.func_178170_b(held) - inSlot.func_190916_E()) n = slot.func_178170_b(held) - inSlot.func_190916_E();
								if (n > held.func_77976_d() - inSlot.func_190916_E()) n = held.func_77976_d() - inSlot.func_190916_E();
								if (n > 0)
								{
									held.func_190918_g(n);
									inSlot.func_190917_f(n);
									if (held.func_190926_b()) inventoryplayer.func_70437_b(ItemStack.field_190927_a);
								}
							}
							else if (held.func_190916_E() <= slot.func_178170_b(held))
							{
								// Swap held and slot.
								slot.func_75215_d(held);
								inventoryplayer.func_70437_b(inSlot);
							}
						}
						else if (held.func_77976_d() > 1 && sameKind(inSlot, held))
						{
							// The slot refuses the held kind (e.g. an output slot): take its whole stack onto the held one.
							int n = inSlot.func_190916_E();
							if (n + held.func_190916_E() <= held.func_77976_d())
							{
								held.func_190917_f(n);
								ItemStack taken = slot.func_75209_a(n);
								if (taken.func_190926_b() || slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
								slot.func_190901_a(player, inventoryplayer.func_70445_o());
							}
						}
					}
					slot.func_75218_e();
				}
			}
		}
		else if (clickType == ClickType.SWAP && dragType >= 0 && dragType < 9)
		{
			Slot slot = this.field_75151_b.get(slotId);
			ItemStack hotbar = inventoryplayer.func_70301_a(dragType);
			ItemStack inSlot = slot.func_75211_c();

			if (!hotbar.func_190926_b() || !inSlot.func_190926_b())
			{
				if (hotbar.func_190926_b())
				{
					if (slot.func_82869_a(player))
					{
						inventoryplayer.func_70299_a(dragType, inSlot);
						slot.func_190900_b(inSlot.func_190916_E());
						slot.func_75215_d(ItemStack.field_190927_a);
						slot.func_190901_a(player, inSlot);
					}
				}
				else if (inSlot.func_190926_b())
				{
					if (slot.func_75214_a(hotbar))
					{
						int limit = slot.func_178170_b(hotbar);
						if (hotbar.func_190916_E() > limit)
						{
							slot.func_75215_d(ItemStackHelper.split(hotbar, limit));
						}
						else
						{
							slot.func_75215_d(hotbar);
							inventoryplayer.func_70299_a(dragType, ItemStack.field_190927_a);
						}
					}
				}
				else if (slot.func_82869_a(player) && slot.func_75214_a(hotbar))
				{
					int limit = slot.func_178170_b(hotbar);
					if (hotbar.func_190916_E() > limit)
					{
						slot.func_75215_d(ItemStackHelper.split(hotbar, limit));
						slot.func_190901_a(player, inSlot);
						if (!player.func_191521_c(inSlot))
						{
							player.func_71019_a(inSlot, true);
						}
					}
					else
					{
						slot.func_75215_d(hotbar);
						inventoryplayer.func_70299_a(dragType, inSlot);
						slot.func_190901_a(player, inSlot);
					}
				}
			}
		}
		else if (clickType == ClickType.CLONE && player.func_184812_l_() && inventoryplayer.func_70445_o().func_190926_b() && slotId >= 0)
		{
			Slot slot = this.field_75151_b.get(slotId);
			if (slot != null && slot.func_75216_d())
			{
				ItemStack copy = slot.func_75211_c().func_77946_l();
				copy.func_190920_e(copy.func_77976_d());
				inventoryplayer.func_70437_b(copy);
			}
		}
		else if (clickType == ClickType.THROW && inventoryplayer.func_70445_o().func_190926_b() && slotId >= 0)
		{
			Slot slot = this.field_75151_b.get(slotId);
			if (slot != null && slot.func_75216_d() && slot.func_82869_a(player))
			{
				ItemStack thrown = slot.func_75209_a(dragType == 0 ? 1 : slot.func_75211_c().func_190916_E());
				slot.func_190901_a(player, thrown);
				player.func_71019_a(thrown, true);
			}
		}
		else if (clickType == ClickType.PICKUP_ALL && slotId >= 0)
		{
			Slot clicked = this.field_75151_b.get(slotId);
			ItemStack held = inventoryplayer.func_70445_o();

			if (!held.func_190926_b() && (clicked == null || !clicked.func_75216_d() || !clicked.func_82869_a(player)))
			{
				int start = dragType == 0 ? 0 : this.field_75151_b.size() - 1;
				int step = dragType == 0 ? 1 : -1;

				for (int pass = 0; pass < 2; ++pass)
				{
					for (int i = start; i >= 0 && i < this.field_75151_b.size() && held.func_190916_E() < held.func_77976_d(); i += step)
					{
						Slot slot = this.field_75151_b.get(i);
						if (slot.func_75216_d() && func_94527_a(slot, held, true) && slot.func_82869_a(player) && this.func_94530_a(held, slot))
						{
							ItemStack there = slot.func_75211_c();
							if (pass != 0 || there.func_190916_E() != there.func_77976_d())
							{
								int n = Math.min(held.func_77976_d() - held.func_190916_E(), there.func_190916_E());
								ItemStack taken = slot.func_75209_a(n);
								held.func_190917_f(n);
								if (taken.func_190926_b() || slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
								slot.func_190901_a(player, taken);
							}
						}
					}
				}
			}
			this.func_75142_b();
		}

		return result;
	}

	/** canMergeSlot: whether a double-click collect may take from this slot. */
	public boolean func_94530_a(ItemStack stack, Slot slot)
	{
		return true;
	}

	/** onContainerClosed: drops whatever the player still holds on the cursor. */
	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inventoryplayer = player.field_71071_by;
		if (!inventoryplayer.func_70445_o().func_190926_b())
		{
			player.func_71019_a(inventoryplayer.func_70445_o(), false);
			inventoryplayer.func_70437_b(ItemStack.field_190927_a);
		}
	}

	/** onCraftMatrixChanged */
	public void func_75130_a(IInventory inventory)
	{
		this.func_75142_b();
	}

	/** putStackInSlot */
	public void func_75141_a(int slotId, ItemStack stack)
	{
		this.func_75139_a(slotId).func_75215_d(stack);
	}

	/** setAll */
	public void func_190896_a(List<ItemStack> stacks)
	{
		for (int i = 0; i < stacks.size(); ++i)
		{
			this.func_75139_a(i).func_75215_d(stacks.get(i));
		}
	}

	/** updateProgressBar: client side window property; nothing by default. */
	public void func_75137_b(int id, int data)
	{
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/**
	 * mergeItemStack: moves stack into slots [startIndex, endIndex), first onto equal stacks, then into the
	 * first empty valid slot. The given stack is shrunk by what moved; true when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection)
	{
		boolean moved = false;
		int i = reverseDirection ? endIndex - 1 : startIndex;

		if (stack.func_77985_e())
		{
			while (!stack.func_190926_b())
			{
				if (reverseDirection ? i < startIndex : i >= endIndex) break;

				Slot slot = this.field_75151_b.get(i);
				ItemStack there = slot.func_75211_c();

				if (!there.func_190926_b() && sameKind(there, stack))
				{
					int total = there.func_190916_E() + stack.func_190916_E();
					int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());

					if (total <= maxSize)
					{
						stack.func_190920_e(0);
						there.func_190920_e(total);
						slot.func_75218_e();
						moved = true;
					}
					else if (there.func_190916_E() < maxSize)
					{
						stack.func_190918_g(maxSize - there.func_190916_E());
						there.func_190920_e(maxSize);
						slot.func_75218_e();
						moved = true;
					}
				}

				i += reverseDirection ? -1 : 1;
			}
		}

		if (!stack.func_190926_b())
		{
			i = reverseDirection ? endIndex - 1 : startIndex;

			while (true)
			{
				if (reverseDirection ? i < startIndex : i >= endIndex) break;

				Slot slot = this.field_75151_b.get(i);
				ItemStack there = slot.func_75211_c();

				if (there.func_190926_b() && slot.func_75214_a(stack))
				{
					if (stack.func_190916_E() > slot.func_75219_a())
					{
						slot.func_75215_d(ItemStackHelper.split(stack, slot.func_75219_a()));
					}
					else
					{
						slot.func_75215_d(ItemStackHelper.split(stack, stack.func_190916_E()));
					}
					slot.func_75218_e();
					moved = true;
					break;
				}

				i += reverseDirection ? -1 : 1;
			}
		}

		return moved;
	}

	/** canAddItemToSlot: the slot is empty, or holds the same kind with room (stackSizeMatters adds the stack's own count). */
	public static boolean func_94527_a(Slot slot, ItemStack stack, boolean stackSizeMatters)
	{
		boolean empty = slot == null || !slot.func_75216_d();
		if (!empty && sameKind(stack, slot.func_75211_c()))
		{
			return slot.func_75211_c().func_190916_E() + (stackSizeMatters ? 0 : stack.func_190916_E()) <= stack.func_77976_d();
		}
		return empty;
	}

	/** calcRedstoneFromInventory: comparator level 0..15 from how full an inventory is. */
	public static int func_94526_b(IInventory inventory)
	{
		if (inventory == null) return 0;
		int filled = 0;
		float fraction = 0.0F;
		for (int j = 0; j < inventory.func_70302_i_(); ++j)
		{
			ItemStack stack = inventory.func_70301_a(j);
			if (!stack.func_190926_b())
			{
				fraction += (float) stack.func_190916_E() / (float) Math.min(inventory.func_70297_j_(), stack.func_77976_d());
				++filled;
			}
		}
		fraction = fraction / (float) inventory.func_70302_i_();
		return (int) Math.floor(fraction * 14.0F) + (filled > 0 ? 1 : 0);
	}

	/** calcRedstone: comparator level of a tile entity that is an inventory, else 0. */
	public static int func_178144_a(TileEntity te)
	{
		return te instanceof IInventory ? func_94526_b((IInventory) te) : 0;
	}

	/** Same item, metadata and tag (count ignored). */
	private static boolean sameKind(ItemStack a, ItemStack b)
	{
		return ItemStack.func_179545_c(a, b) && ItemStack.func_77970_a(a, b);
	}

	/** ItemStack.areItemStacksEqual: both empty, or same kind and count. */
	private static boolean stacksEqual(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() && b.func_190926_b()) return true;
		if (a.func_190926_b() || b.func_190926_b()) return false;
		return a.func_190916_E() == b.func_190916_E() && sameKind(a, b);
	}
}
