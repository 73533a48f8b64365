package sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;

/**
 * The table's 3x3 grid (slots 0-8) and, as slot 9, what was crafted and not yet taken (while
 * empty, what the grid crafts). Hoppers fill the grid from the top and sides and take crafted
 * results from below.
 */
public class TileEntityCraftingTable extends TileEntity implements ISidedInventory
{
	public static final int GRID_SIZE = 9;
	private static final int[] SLOTS_GRID = {0, 1, 2, 3, 4, 5, 6, 7, 8};
	/**
	 * Only the held result, slot 9, is offered below.
	 */
	private static final int[] SLOTS_RESULT = {GRID_SIZE};
	/**
	 * Ten stacks: the grid at 0-8 and the held result at 9.
	 */
	private NonNullList<ItemStack> grid = NonNullList.func_191197_a(GRID_SIZE + 1, ItemStack.field_190927_a);

	public Container getContainer(EntityPlayer player)
	{
		return new ContainerCraftingTableFix(player.field_71071_by, this, player);
	}

	/**
	 * The grid as a crafting inventory that reads and writes this tile entity and tells the given
	 * container (if any) of each change.
	 */
	public InventoryCrafting getCraftMatrix(final Container container)
	{
		return new InventoryCrafting(container, 3, 3)
		{
			@Override
			public ItemStack func_70301_a(int index) { return grid.get(index); }

			@Override
			public ItemStack func_70298_a(int index, int count)
			{
				// Goes through the tile entity, so the change is marked to be saved.
				ItemStack stack = TileEntityCraftingTable.this.func_70298_a(index, count);
				notifyChange();
				return stack;
			}

			@Override
			public ItemStack func_70304_b(int index)
			{
				ItemStack stack = TileEntityCraftingTable.this.func_70304_b(index);
				notifyChange();
				return stack;
			}

			@Override
			public void func_70299_a(int index, ItemStack stack)
			{
				TileEntityCraftingTable.this.func_70299_a(index, stack);
				notifyChange();
			}

			private void notifyChange()
			{
				// A matrix built with null is only matched against recipes and tells no one.
				if (container != null)
					container.func_75130_a(this);
			}
		};
	}

	private ItemStack getResult()
	{
		// Before the tile entity has a world there is no result.
		return field_145850_b == null ? ItemStack.field_190927_a : CraftingManager.func_77594_a().func_82787_a(getCraftMatrix(null), field_145850_b);
	}

	/**
	 * Crafts once: one of each ingredient is used, container items stay in the grid (or drop when
	 * their slot is still taken).
	 */
	private ItemStack craft()
	{
		ItemStack result = getResult();
		if (result.func_190926_b())
			return result;
		// Leftovers are worked out before any ingredient is used, from the same grid.
		NonNullList<ItemStack> remaining = CraftingManager.func_77594_a().func_180303_b(getCraftMatrix(null), field_145850_b);
		for (int i = 0; i < GRID_SIZE; i++)
		{
			// Shrinking an empty stack leaves it empty, so blank cells of the recipe are not
			// touched.
			grid.get(i).func_190918_g(1);
			if (grid.get(i).func_190926_b())
				grid.set(i, remaining.get(i));
			else if (!remaining.get(i).func_190926_b())
				InventoryHelper.func_180173_a(field_145850_b, field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), remaining.get(i));
		}
		func_70296_d();
		return result;
	}

	/**
	 * The grid slot an inserted stack goes to: of the slots already holding that item and not full,
	 * the one with the fewest; when none does, the first slot of an empty grid; otherwise none (-1),
	 * so a laid-out recipe is never given a new item.
	 */
	private int getInsertSlot(ItemStack stack)
	{
		int best = -1;
		boolean empty = true;
		for (int i = 0; i < GRID_SIZE; i++)
		{
			ItemStack slot = grid.get(i);
			empty &= slot.func_190926_b();
			// Same item and tags, and room for more.
			if (!slot.func_190926_b() && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack) && slot.func_190916_E() < slot.func_77976_d()
					&& (best < 0 || slot.func_190916_E() < grid.get(best).func_190916_E()))
				best = i;
		}
		// Three of an item in slot 0 and one in slot 4: the item goes to slot 4. Anything not
		// already in a grid that is not empty: -1.
		return best >= 0 || !empty ? best : 0;
	}

	@Override
	public int[] func_180463_a(EnumFacing side) { return side == EnumFacing.DOWN ? SLOTS_RESULT : SLOTS_GRID; }

	@Override
	public boolean func_180462_a(int index, ItemStack stack, EnumFacing side) { return side != EnumFacing.DOWN && index == getInsertSlot(stack); }

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing side) { return side == EnumFacing.DOWN && index == GRID_SIZE && !stack.func_190926_b(); }

	@Override
	public int func_70302_i_() { return GRID_SIZE + 1; }

	@Override
	public boolean func_191420_l()
	{
		// Slot 9 counts only while a crafted result is held there.
		for (ItemStack stack : grid)
			if (!stack.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) { return index < GRID_SIZE || !grid.get(GRID_SIZE).func_190926_b() ? grid.get(index) : getResult(); }

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		// Taking from slot 9 with nothing held crafts once into it, then takes count. For a recipe
		// giving 4, taking 1 crafts 4 and leaves 3 held; the next three takes craft nothing.
		if (index >= GRID_SIZE && grid.get(GRID_SIZE).func_190926_b())
			grid.set(GRID_SIZE, craft());
		func_70296_d();
		return ItemStackHelper.func_188382_a(grid, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		if (index >= GRID_SIZE && grid.get(GRID_SIZE).func_190926_b())
			grid.set(GRID_SIZE, craft());
		return ItemStackHelper.func_188383_a(grid, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// Slot 9 can be set too, which replaces the held result.
		grid.set(index, stack);
		func_70296_d();
	}

	@Override
	public int func_70297_j_() { return 64; }

	@Override
	public boolean func_70300_a(EntityPlayer player) { return field_145850_b.func_175625_s(field_174879_c) == this; }

	@Override
	public void func_174889_b(EntityPlayer player) { }

	@Override
	public void func_174886_c(EntityPlayer player) { }

	@Override
	public boolean func_94041_b(int index, ItemStack stack) { return index < GRID_SIZE; }

	@Override
	public int func_174887_a_(int id) { return 0; }

	@Override
	public void func_174885_b(int id, int value) { }

	@Override
	public int func_174890_g() { return 0; }

	@Override
	public void func_174888_l() { grid.clear(); }

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// A fresh list, so slots missing from the tag read as empty and keep no old stacks.
		grid = NonNullList.func_191197_a(GRID_SIZE + 1, ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(compound, grid);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		// All ten slots are saved, the held result included.
		ItemStackHelper.func_191282_a(compound, grid);
		return compound;
	}
}
