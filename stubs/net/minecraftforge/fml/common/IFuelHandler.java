// Stand-in for Forge 1.11.2 (not the real interface): gives burn times for items the vanilla table does not know.
package net.minecraftforge.fml.common;

import net.minecraft.item.ItemStack;

public interface IFuelHandler
{
	int getBurnTime(ItemStack fuel);
}
