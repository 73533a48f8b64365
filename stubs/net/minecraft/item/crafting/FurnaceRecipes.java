// Stand-in for Minecraft 1.11.2 (not the real class): smelting input -> output table (starts empty).
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

	/** instance */
	public static FurnaceRecipes func_77602_a()
	{
		return SMELTING_BASE;
	}

	private FurnaceRecipes()
	{
	}

	/** addSmeltingRecipeForBlock */
	public void func_151393_a(Block input, ItemStack stack, float experience)
	{
		this.func_151396_a(Item.func_150898_a(input), stack, experience);
	}

	/** addSmelting(Item): any metadata of the item. */
	public void func_151396_a(Item input, ItemStack stack, float experience)
	{
		this.func_151394_a(new ItemStack(input, 1, 32767), stack, experience);
	}

	/** addSmeltingRecipe: ignored when the input already smelts into something. */
	public void func_151394_a(ItemStack input, ItemStack stack, float experience)
	{
		if (!this.func_151395_a(input).func_190926_b())
		{
			return;
		}
		this.smeltingList.put(input, stack);
		this.experienceList.put(stack, Float.valueOf(experience));
	}

	/** getSmeltingResult: EMPTY when nothing matches (32767 input metadata is a wildcard). */
	public ItemStack func_151395_a(ItemStack stack)
	{
		for (Map.Entry<ItemStack, ItemStack> entry : this.smeltingList.entrySet())
		{
			if (this.compareItemStacks(stack, entry.getKey()))
			{
				return entry.getValue();
			}
		}
		return ItemStack.field_190927_a;
	}

	private boolean compareItemStacks(ItemStack stack, ItemStack key)
	{
		return key.func_77973_b() == stack.func_77973_b() && (key.func_77952_i() == 32767 || key.func_77952_i() == stack.func_77952_i());
	}

	/** getSmeltingList */
	public Map<ItemStack, ItemStack> func_77599_b()
	{
		return this.smeltingList;
	}

	/** getSmeltingExperience */
	public float func_151398_b(ItemStack stack)
	{
		for (Map.Entry<ItemStack, Float> entry : this.experienceList.entrySet())
		{
			if (this.compareItemStacks(stack, entry.getKey()))
			{
				return entry.getValue().floatValue();
			}
		}
		return 0.0F;
	}
}
