// Stand-in for Minecraft 1.11.2 (not the real class): a fixed-size set of item slots (no IWorldNameable here); the members most inventories leave alone have defaults.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory
{
	int func_70302_i_();

	boolean func_191420_l();

	ItemStack func_70301_a(int index);

	ItemStack func_70298_a(int index, int count);

	ItemStack func_70304_b(int index);

	void func_70299_a(int index, ItemStack stack);

	default int func_70297_j_() { return 64; }

	default void func_70296_d() { }

	default boolean func_70300_a(EntityPlayer player) { return true; }

	default void func_174889_b(EntityPlayer player) { }

	default void func_174886_c(EntityPlayer player) { }

	default boolean func_94041_b(int index, ItemStack stack) { return true; }

	default int func_174887_a_(int id) { return 0; }

	default void func_174885_b(int id, int value) { }

	default int func_174890_g() { return 0; }

	void func_174888_l();
}
