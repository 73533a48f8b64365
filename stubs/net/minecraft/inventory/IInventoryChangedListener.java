// Stand-in for Minecraft 1.11.2 (not the real class): told when an InventoryBasic is marked dirty.
package net.minecraft.inventory;

public interface IInventoryChangedListener
{
	void func_76316_a(IInventory inventory);
}
