// Stand-in for Minecraft 1.11.2 (not the real class): receives a container's slot and property updates.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Lacks sendAllWindowProperties, unlike Minecraft.
 */
public interface IContainerListener
{
	/** updateCraftingInventory: all slot contents at once. */
	void func_71110_a(Container container, NonNullList<ItemStack> items);

	/** sendSlotContents */
	void func_71111_a(Container container, int slotIndex, ItemStack stack);

	/** sendWindowProperty */
	void func_71112_a(Container container, int varToUpdate, int newValue);
}
