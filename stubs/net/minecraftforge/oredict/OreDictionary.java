// Stand-in for Forge 1.11.2 (not the real class): ore names -> item stacks, no vanilla entries pre-registered.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<NonNullList<ItemStack>>();

	/** Id of an ore name, creating an empty entry when new. */
	public static synchronized int getOreID(String name)
	{
		Integer id = nameToId.get(name);
		if (id == null)
		{
			idToName.add(name);
			id = idToName.size() - 1;
			nameToId.put(name, id);
			idToStack.add(NonNullList.<ItemStack>func_191196_a());
		}
		return id;
	}

	/** Name for an id, or "Unknown". */
	public static String getOreName(int id)
	{
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}

	/** Ids of every ore name the stack is registered under (wildcard registrations match any metadata). */
	public static int[] getOreIDs(ItemStack stack)
	{
		if (stack == null || stack.func_190926_b())
		{
			throw new IllegalArgumentException("Stack can not be invalid!");
		}
		TreeSet<Integer> set = new TreeSet<Integer>();
		for (int id = 0; id < idToStack.size(); ++id)
		{
			for (ItemStack ore : idToStack.get(id))
			{
				if (ore.func_77973_b() == stack.func_77973_b()
						&& (ore.func_77952_i() == WILDCARD_VALUE || ore.func_77952_i() == stack.func_77952_i()))
				{
					set.add(id);
					break;
				}
			}
		}
		int[] ret = new int[set.size()];
		int i = 0;
		for (Integer id : set) ret[i++] = id;
		return ret;
	}

	/**
	 * The live list for a name (created empty when unknown). Recipes keep this list, so ores registered
	 * later still match. Callers should not modify it.
	 */
	public static NonNullList<ItemStack> getOres(String name)
	{
		return idToStack.get(getOreID(name));
	}

	public static NonNullList<ItemStack> getOres(int id)
	{
		return idToStack.get(id);
	}

	public static boolean doesOreNameExist(String name)
	{
		return nameToId.containsKey(name);
	}

	public static String[] getOreNames()
	{
		return idToName.toArray(new String[idToName.size()]);
	}

	/** Forge matching: same item, and same metadata or (not strict and the target is a wildcard). */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if (input.func_190926_b() && !target.func_190926_b() || !input.func_190926_b() && target.func_190926_b())
		{
			return false;
		}
		return target.func_77973_b() == input.func_77973_b()
				&& ((target.func_77952_i() == WILDCARD_VALUE && !strict) || target.func_77952_i() == input.func_77952_i());
	}

	public static boolean containsMatch(boolean strict, NonNullList<ItemStack> inputs, ItemStack... targets)
	{
		for (ItemStack input : inputs)
		{
			for (ItemStack target : targets)
			{
				if (itemMatches(target, input, strict)) return true;
			}
		}
		return false;
	}

	public static void registerOre(String name, Item ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	public static void registerOre(String name, Block ore)
	{
		registerOre(name, new ItemStack(ore));
	}

	/** Adds a copy of the stack under the name; empty stacks and repeats (same item and metadata) are ignored. */
	public static synchronized void registerOre(String name, ItemStack ore)
	{
		if ("Unknown".equals(name) || ore == null || ore.func_190926_b())
		{
			return;
		}
		NonNullList<ItemStack> list = getOres(name);
		for (ItemStack had : list)
		{
			if (had.func_77973_b() == ore.func_77973_b() && had.func_77952_i() == ore.func_77952_i())
			{
				return;
			}
		}
		list.add(ore.func_77946_l());
	}
}
