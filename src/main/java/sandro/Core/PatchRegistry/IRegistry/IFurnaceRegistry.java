/*
 * Adds smelting recipes with an xp amount, registers fuel handlers and reports an item's fuel
 * value.
 */
package sandro.Core.PatchRegistry.IRegistry;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.IFuelHandler;

public interface IFurnaceRegistry {
	void addSmelting(ItemStack input, ItemStack output, float xp);
	void registerFuelHandler(IFuelHandler handler);
	int getFuelValue(ItemStack itemStack);
}
