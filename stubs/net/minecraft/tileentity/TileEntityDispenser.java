// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a dispenser's 9 slots.
package net.minecraft.tileentity;

import java.util.Random;

import net.minecraft.item.ItemStack;

public class TileEntityDispenser extends TileEntityInventory
{
	private static final Random RNG = new Random();

	public TileEntityDispenser() { super(9); }

	/** A random non-empty slot, or -1. */
	public int func_146017_i()
	{
		int slot = -1, seen = 1;
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).func_190926_b() && RNG.nextInt(seen++) == 0) slot = i;
		return slot;
	}

	/** Puts the stack in the first empty slot; -1 when none is free. */
	public int func_146019_a(ItemStack stack)
	{
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).func_190926_b()) { func_70299_a(i, stack); return i; }
		return -1;
	}
}
