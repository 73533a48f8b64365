// Stand-in for Minecraft 1.11.2 (not the real class): smelting input -> output table (starts empty).
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();

	/** instance */
	public static FurnaceRecipes func_77602_a() { return SMELTING_BASE; }

	/** addSmeltingRecipe: ignored when the input already smelts into something (experience is not kept). */
	public void func_151394_a(ItemStack input, ItemStack stack, float experience)
	{
		// Unlike Forge, a clashing input is dropped without logging.
		if (func_151395_a(input).func_190926_b()) smeltingList.put(input, stack);
	}

	/** getSmeltingResult: EMPTY when nothing matches (32767 input metadata is a wildcard). */
	public ItemStack func_151395_a(ItemStack stack)
	{
		for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet())
		{
			ItemStack key = entry.getKey();
			if (key.func_77973_b() == stack.func_77973_b() && (key.func_77952_i() == 32767 || key.func_77952_i() == stack.func_77952_i())) return entry.getValue();
		}
		return ItemStack.field_190927_a;
	}
}
