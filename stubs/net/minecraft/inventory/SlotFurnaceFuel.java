// Stand-in for Minecraft 1.11.2 (not the real class): a slot that only accepts furnace fuel (and one empty bucket).
package net.minecraft.inventory;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

public class SlotFurnaceFuel extends Slot
{
	public SlotFurnaceFuel(IInventory inventory, int slotIndex, int xPosition, int yPosition)
	{
		super(inventory, slotIndex, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return TileEntityFurnace.func_145954_b(stack) || func_178173_c_(stack);
	}

	@Override
	public int func_178170_b(ItemStack stack)
	{
		return func_178173_c_(stack) ? 1 : super.func_178170_b(stack);
	}

	/** isBucket */
	public static boolean func_178173_c_(ItemStack stack)
	{
		return !stack.func_190926_b() && stack.func_77973_b() == Items.field_151133_ar;
	}
}
