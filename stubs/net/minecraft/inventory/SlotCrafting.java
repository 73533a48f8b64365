// Stand-in for Minecraft 1.11.2 (not the real class): the crafting output slot; taking from it uses up the grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.NonNullList;

public class SlotCrafting extends Slot
{
	private final InventoryCrafting field_75239_a;
	private final EntityPlayer field_75238_b;

	public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory inventory, int slotIndex, int xPosition, int yPosition)
	{
		super(inventory, slotIndex, xPosition, yPosition);
		this.field_75238_b = player;
		this.field_75239_a = craftingInventory;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) { return false; }

	/** Takes one of each ingredient from the grid; container items stay in the grid (or go to the player). */
	@Override
	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack)
	{
		// Unlike Minecraft, no crafting statistics or craft event are triggered, and no crafting
		// player is set before the remaining items are looked up.
		NonNullList<ItemStack> remaining = CraftingManager.func_77594_a().func_180303_b(field_75239_a, player.field_70170_p);
		for (int i = 0; i < remaining.size(); ++i)
		{
			ItemStack inGrid = field_75239_a.func_70301_a(i);
			ItemStack left = remaining.get(i);
			if (!inGrid.func_190926_b())
			{
				field_75239_a.func_70298_a(i, 1);
				inGrid = field_75239_a.func_70301_a(i);
			}
			if (left.func_190926_b()) continue;
			if (inGrid.func_190926_b()) field_75239_a.func_70299_a(i, left);
			else if (ItemStack.func_179545_c(inGrid, left) && ItemStack.func_77970_a(inGrid, left))
			{
				left.func_190917_f(inGrid.func_190916_E());
				field_75239_a.func_70299_a(i, left);
			}
			else if (!field_75238_b.func_191521_c(left)) field_75238_b.func_71019_a(left, false);
		}
		return stack;
	}
}
