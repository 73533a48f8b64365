// Stand-in for Minecraft 1.11.2 (not the real class): the crafting recipe list (starts with the sign recipe only).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class CraftingManager
{
	private static final CraftingManager INSTANCE = new CraftingManager();
	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	/** getInstance */
	public static CraftingManager func_77594_a()
	{
		return INSTANCE;
	}

	private CraftingManager()
	{
		this.func_92103_a(new ItemStack(Items.field_151155_ap, 3), "###", "###", " X ", '#', Blocks.field_150344_f, 'X', Items.field_151055_y);
	}

	/**
	 * addRecipe (shaped): rows as strings (or one String[]), then pairs of char and ItemStack / Item / Block.
	 * A Block means any metadata (32767). Unmapped characters are empty cells.
	 */
	public ShapedRecipes func_92103_a(ItemStack stack, Object... recipeComponents)
	{
		StringBuilder shape = new StringBuilder();
		int i = 0;
		int width = 0;
		int height = 0;

		if (recipeComponents[i] instanceof String[])
		{
			for (String row : (String[]) recipeComponents[i++])
			{
				++height;
				width = row.length();
				shape.append(row);
			}
		}
		else
		{
			while (recipeComponents[i] instanceof String)
			{
				String row = (String) recipeComponents[i++];
				++height;
				width = row.length();
				shape.append(row);
			}
		}

		Map<Character, ItemStack> map = new HashMap<Character, ItemStack>();
		for (; i < recipeComponents.length; i += 2)
		{
			Character key = (Character) recipeComponents[i];
			Object value = recipeComponents[i + 1];
			ItemStack in = ItemStack.field_190927_a;

			if (value instanceof Item)
			{
				in = new ItemStack((Item) value);
			}
			else if (value instanceof Block)
			{
				in = new ItemStack((Block) value, 1, 32767);
			}
			else if (value instanceof ItemStack)
			{
				in = (ItemStack) value;
			}
			map.put(key, in);
		}

		ItemStack[] items = new ItemStack[width * height];
		for (int l = 0; l < width * height; ++l)
		{
			char c = shape.charAt(l);
			items[l] = map.containsKey(c) ? map.get(c).func_77946_l() : ItemStack.field_190927_a;
		}

		ShapedRecipes recipe = new ShapedRecipes(width, height, items, stack);
		this.recipes.add(recipe);
		return recipe;
	}

	/** addShapelessRecipe: ingredients as ItemStack (copied) / Item / Block (metadata 0). */
	public void func_77596_b(ItemStack stack, Object... recipeComponents)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (Object object : recipeComponents)
		{
			if (object instanceof ItemStack)
			{
				list.add(((ItemStack) object).func_77946_l());
			}
			else if (object instanceof Item)
			{
				list.add(new ItemStack((Item) object));
			}
			else
			{
				if (!(object instanceof Block))
				{
					throw new IllegalArgumentException("Invalid shapeless recipe: unknown type " + (object == null ? "null" : object.getClass().getName()) + "!");
				}
				list.add(new ItemStack((Block) object));
			}
		}
		this.recipes.add(new ShapelessRecipes(stack, list));
	}

	/** addRecipe(IRecipe) */
	public void func_180302_a(IRecipe recipe)
	{
		this.recipes.add(recipe);
	}

	/** findMatchingRecipe: result of the first matching recipe, else EMPTY. */
	public ItemStack func_82787_a(InventoryCrafting craftMatrix, World world)
	{
		for (IRecipe recipe : this.recipes)
		{
			if (recipe.func_77569_a(craftMatrix, world))
			{
				return recipe.func_77572_b(craftMatrix);
			}
		}
		return ItemStack.field_190927_a;
	}

	/** getRemainingItems: the first matching recipe's, else each grid slot's container item. */
	public NonNullList<ItemStack> func_180303_b(InventoryCrafting craftMatrix, World world)
	{
		for (IRecipe recipe : this.recipes)
		{
			if (recipe.func_77569_a(craftMatrix, world))
			{
				return recipe.func_179532_b(craftMatrix);
			}
		}
		return ForgeHooks.defaultRecipeGetRemainingItems(craftMatrix);
	}

	/** getRecipeList: the live list (callers may replace entries). */
	public List<IRecipe> func_77592_b()
	{
		return this.recipes;
	}
}
