// Stand-in for Forge 1.11.2 (not the real class): a shapeless recipe whose ingredients may be ore-dictionary lists.
package net.minecraftforge.oredict;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/** Each input entry is an ItemStack or a List of ItemStack (an ore name's live list). */
public class ShapelessOreRecipe implements IRecipe
{
	protected ItemStack output = ItemStack.field_190927_a;
	protected NonNullList<Object> input = NonNullList.func_191196_a();

	public ShapelessOreRecipe(Block result, Object... recipe) { this(new ItemStack(result), recipe); }
	public ShapelessOreRecipe(Item result, Object... recipe) { this(new ItemStack(result), recipe); }

	/** Ingredients: ItemStack (copied) / Item / Block (metadata 0) / ore name. */
	public ShapelessOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		for (Object in : recipe)
		{
			// Other ingredient types fail on the String cast here; Forge throws a RuntimeException
			// naming the recipe instead.
			input.add(in instanceof ItemStack ? ((ItemStack) in).func_77946_l() : in instanceof Item ? new ItemStack((Item) in)
					: in instanceof Block ? new ItemStack((Block) in) : OreDictionary.getOres((String) in));
		}
	}

	public ItemStack func_77571_b() { return output; }
	public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
	public boolean func_77569_a(InventoryCrafting inv, World world) { return ShapelessRecipes.matches(inv, input); }
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) { return ForgeHooks.defaultRecipeGetRemainingItems(inv); }

	/** The ingredients: the live list. */
	public NonNullList<Object> getInput() { return input; }
}
