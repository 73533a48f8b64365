// Stand-in for Forge 1.11.2 (not the real class): a shaped recipe whose cells may be ore-dictionary lists.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/**
 * Cells of input are null (empty), an ItemStack, or a List of ItemStack (an ore name's live list).
 * The fields are protected and not final, so a subclass may call super with a placeholder pattern
 * and then overwrite output, input, width, height and mirrored.
 */
public class ShapedOreRecipe implements IRecipe
{
	public static final int MAX_CRAFT_GRID_WIDTH = 3;
	public static final int MAX_CRAFT_GRID_HEIGHT = 3;

	protected ItemStack output = ItemStack.field_190927_a;
	protected Object[] input = null;
	protected int width = 0;
	protected int height = 0;
	protected boolean mirrored = true;

	public ShapedOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(Item result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	/** Optional Boolean mirrored, rows (Strings or one String[]), then char -> ItemStack / Item / Block / ore name. */
	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();

		StringBuilder shape = new StringBuilder();
		int idx = 0;

		if (recipe[idx] instanceof Boolean)
		{
			mirrored = (Boolean) recipe[idx];
			if (recipe[idx + 1] instanceof Object[])
			{
				recipe = (Object[]) recipe[idx + 1];
			}
			else
			{
				idx = 1;
			}
		}

		if (recipe[idx] instanceof String[])
		{
			String[] parts = (String[]) recipe[idx++];
			for (String s : parts)
			{
				width = s.length();
				shape.append(s);
			}
			height = parts.length;
		}
		else
		{
			while (idx < recipe.length && recipe[idx] instanceof String)
			{
				String s = (String) recipe[idx++];
				shape.append(s);
				width = s.length();
				height++;
			}
		}

		if (width * height != shape.length())
		{
			throw new RuntimeException(invalid(recipe));
		}

		HashMap<Character, Object> itemMap = new HashMap<Character, Object>();
		for (; idx < recipe.length; idx += 2)
		{
			Character chr = (Character) recipe[idx];
			Object in = recipe[idx + 1];

			if (in instanceof ItemStack)
			{
				itemMap.put(chr, ((ItemStack) in).func_77946_l());
			}
			else if (in instanceof Item)
			{
				itemMap.put(chr, new ItemStack((Item) in));
			}
			else if (in instanceof Block)
			{
				itemMap.put(chr, new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE));
			}
			else if (in instanceof String)
			{
				itemMap.put(chr, OreDictionary.getOres((String) in));
			}
			else
			{
				throw new RuntimeException(invalid(recipe));
			}
		}

		input = new Object[width * height];
		int x = 0;
		for (char chr : shape.toString().toCharArray())
		{
			input[x++] = itemMap.get(chr);
		}
	}

	private String invalid(Object[] recipe)
	{
		StringBuilder ret = new StringBuilder("Invalid shaped ore recipe: ");
		for (Object tmp : recipe)
		{
			ret.append(tmp).append(", ");
		}
		ret.append(output);
		return ret.toString();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return input.length;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		for (int x = 0; x <= MAX_CRAFT_GRID_WIDTH - width; x++)
		{
			for (int y = 0; y <= MAX_CRAFT_GRID_HEIGHT - height; ++y)
			{
				if (checkMatch(inv, x, y, false)) return true;
				if (mirrored && checkMatch(inv, x, y, true)) return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	protected boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror)
	{
		for (int x = 0; x < MAX_CRAFT_GRID_WIDTH; x++)
		{
			for (int y = 0; y < MAX_CRAFT_GRID_HEIGHT; y++)
			{
				int subX = x - startX;
				int subY = y - startY;
				Object target = null;

				if (subX >= 0 && subY >= 0 && subX < width && subY < height)
				{
					target = mirror ? input[width - subX - 1 + subY * width] : input[subX + subY * width];
				}

				ItemStack slot = inv.func_70463_b(x, y);

				if (target instanceof ItemStack)
				{
					if (!OreDictionary.itemMatches((ItemStack) target, slot, false)) return false;
				}
				else if (target instanceof List)
				{
					boolean matched = false;
					Iterator<ItemStack> itr = ((List<ItemStack>) target).iterator();
					while (itr.hasNext() && !matched)
					{
						matched = OreDictionary.itemMatches(itr.next(), slot, false);
					}
					if (!matched) return false;
				}
				else if (target == null && !slot.func_190926_b())
				{
					return false;
				}
			}
		}
		return true;
	}

	/** Not in Forge 1.11: lets a subclass in another package read another recipe's mirrored flag. */
	public boolean isMirrored()
	{
		return mirrored;
	}

	public ShapedOreRecipe setMirrored(boolean mirror)
	{
		mirrored = mirror;
		return this;
	}

	/** The cells, row by row: null, ItemStack, or List of ItemStack. The live array. */
	public Object[] getInput()
	{
		return this.input;
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
	{
		return ForgeHooks.defaultRecipeGetRemainingItems(inv);
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
