// Stand-in for Minecraft 1.11.2 (not the real class): what a dispenser does with an item.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem
{
	IBehaviorDispenseItem field_82483_a = new IBehaviorDispenseItem()
	{
		public ItemStack func_82482_a(IBlockSource source, ItemStack stack) { return stack; }
	};

	ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
