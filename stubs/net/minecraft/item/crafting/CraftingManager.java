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
	public static CraftingManager func_77594_a() { return INSTANCE; }

	private CraftingManager()
	{
		// Unlike Minecraft, only this recipe is added, and the list is never sorted with shaped
		// recipes first.
		func_92103_a(new ItemStack(Items.field_151155_ap, 3), "###", "###", " X ", '#', Blocks.field_150344_f, 'X', Items.field_151055_y);
	}

	/** addRecipe (shaped): rows as strings, then pairs of char and ItemStack / Item / Block (any metadata). Unmapped characters are empty cells. */
	public ShapedRecipes func_92103_a(ItemStack stack, Object... recipeComponents)
	{
		String shape = "";
		int i = 0;
		int width = 0;
		// Unlike Minecraft, rows passed as one String[] are not read.
		for (; recipeComponents[i] instanceof String; ++i)
		{
			width = ((String) recipeComponents[i]).length();
			shape += recipeComponents[i];
		}
		int height = i;
		Map<Character, ItemStack> map = new HashMap<Character, ItemStack>();
		for (; i < recipeComponents.length; i += 2)
		{
			Object value = recipeComponents[i + 1];
			map.put((Character) recipeComponents[i], value instanceof Item ? new ItemStack((Item) value)
					: value instanceof Block ? new ItemStack((Block) value, 1, 32767) : value instanceof ItemStack ? (ItemStack) value : ItemStack.field_190927_a);
		}
		ItemStack[] items = new ItemStack[width * height];
		for (int l = 0; l < items.length; ++l)
		{
			ItemStack in = map.get(shape.charAt(l));
			items[l] = in == null ? ItemStack.field_190927_a : in.func_77946_l();
		}
		ShapedRecipes recipe = new ShapedRecipes(width, height, items, stack);
		recipes.add(recipe);
		return recipe;
	}

	/** addShapelessRecipe: ingredients as ItemStack (copied) / Item / Block (metadata 0). */
	public void func_77596_b(ItemStack stack, Object... recipeComponents)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (Object o : recipeComponents)
		{
			list.add(o instanceof ItemStack ? ((ItemStack) o).func_77946_l() : o instanceof Item ? new ItemStack((Item) o) : new ItemStack((Block) o));
		}
		recipes.add(new ShapelessRecipes(stack, list));
	}

	/** findMatchingRecipe: result of the first matching recipe, else EMPTY. */
	public ItemStack func_82787_a(InventoryCrafting craftMatrix, World world)
	{
		for (IRecipe recipe : recipes) if (recipe.func_77569_a(craftMatrix, world)) return recipe.func_77572_b(craftMatrix);
		return ItemStack.field_190927_a;
	}

	/** getRemainingItems: the first matching recipe's, else each grid slot's container item. */
	public NonNullList<ItemStack> func_180303_b(InventoryCrafting craftMatrix, World world)
	{
		for (IRecipe recipe : recipes) if (recipe.func_77569_a(craftMatrix, world)) return recipe.func_179532_b(craftMatrix);
		return ForgeHooks.defaultRecipeGetRemainingItems(craftMatrix);
	}

	/** getRecipeList: the live list (callers may replace entries). */
	public List<IRecipe> func_77592_b() { return recipes; }
}
