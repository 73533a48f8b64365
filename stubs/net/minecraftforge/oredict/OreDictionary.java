// Stand-in for Forge 1.11.2 (not the real class): ore names -> item stacks, no vanilla entries pre-registered.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final Map<String, NonNullList<ItemStack>> ores = new HashMap<String, NonNullList<ItemStack>>();

	/** The live list for a name (created empty when unknown): recipes keep it, so ores registered later still match. */
	public static NonNullList<ItemStack> getOres(String name)
	{
		NonNullList<ItemStack> list = ores.get(name);
		if (list == null) ores.put(name, list = NonNullList.func_191196_a());
		// The list is modifiable here. Forge hands out a read-only view of the live list.
		return list;
	}

	/** Forge matching: same item, and same metadata or (not strict and the target is a wildcard). */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if (input.func_190926_b() != target.func_190926_b()) return false;
		return target.func_77973_b() == input.func_77973_b() && (target.func_77952_i() == WILDCARD_VALUE && !strict || target.func_77952_i() == input.func_77952_i());
	}

	/** Adds a copy of the stack under the name; empty stacks and repeats (same item and metadata) are ignored. */
	public static void registerOre(String name, ItemStack ore)
	{
		if (ore.func_190926_b()) return;
		NonNullList<ItemStack> list = getOres(name);
		for (ItemStack had : list) if (itemMatches(had, ore, true)) return;
		list.add(ore.func_77946_l());
	}
}
