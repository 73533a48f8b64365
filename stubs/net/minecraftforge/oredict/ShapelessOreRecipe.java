// Stand-in for Forge 1.11.2 (not the real class): a shapeless recipe whose ingredients may be ore-dictionary lists.
package net.minecraftforge.oredict;

import java.util.ArrayList;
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

/** Each input entry is an ItemStack or a List of ItemStack (an ore name's live list). */
public class ShapelessOreRecipe implements IRecipe
{
	protected ItemStack output = ItemStack.field_190927_a;
	protected NonNullList<Object> input = NonNullList.func_191196_a();

	public ShapelessOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(Item result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	/** Ingredients: ItemStack (copied) / Item / Block (metadata 0) / ore name. */
	public ShapelessOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		for (Object in : recipe)
		{
			if (in instanceof ItemStack)
			{
				input.add(((ItemStack) in).func_77946_l());
			}
			else if (in instanceof Item)
			{
				input.add(new ItemStack((Item) in));
			}
			else if (in instanceof Block)
			{
				input.add(new ItemStack((Block) in));
			}
			else if (in instanceof String)
			{
				input.add(OreDictionary.getOres((String) in));
			}
			else
			{
				StringBuilder ret = new StringBuilder("Invalid shapeless ore recipe: ");
				for (Object tmp : recipe)
				{
					ret.append(tmp).append(", ");
				}
				ret.append(output);
				throw new RuntimeException(ret.toString());
			}
		}
	}

	@Override
	public int func_77570_a()
	{
		return input.size();
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output.func_77946_l();
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		List<Object> required = new ArrayList<Object>(input);

		for (int x = 0; x < inv.func_70302_i_(); x++)
		{
			ItemStack slot = inv.func_70301_a(x);

			if (!slot.func_190926_b())
			{
				boolean inRecipe = false;
				Iterator<Object> req = required.iterator();

				while (req.hasNext())
				{
					boolean match = false;
					Object next = req.next();

					if (next instanceof ItemStack)
					{
						match = OreDictionary.itemMatches((ItemStack) next, slot, false);
					}
					else if (next instanceof List)
					{
						Iterator<ItemStack> itr = ((List<ItemStack>) next).iterator();
						while (itr.hasNext() && !match)
						{
							match = OreDictionary.itemMatches(itr.next(), slot, false);
						}
					}

					if (match)
					{
						inRecipe = true;
						req.remove();
						break;
					}
				}

				if (!inRecipe)
				{
					return false;
				}
			}
		}

		return required.isEmpty();
	}

	/** The ingredients: the live list. */
	public NonNullList<Object> getInput()
	{
		return this.input;
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
	{
		return ForgeHooks.defaultRecipeGetRemainingItems(inv);
	}
}
