// Stand-in for Forge 1.11.2 (not the real class): a shaped recipe whose cells may be ore-dictionary lists.
package net.minecraftforge.oredict;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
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
	protected ItemStack output = ItemStack.field_190927_a;
	protected Object[] input = null;
	protected int width = 0;
	protected int height = 0;
	protected boolean mirrored = true;

	public ShapedOreRecipe(Block result, Object... recipe) { this(new ItemStack(result), recipe); }
	public ShapedOreRecipe(Item result, Object... recipe) { this(new ItemStack(result), recipe); }

	/** Rows as strings, then pairs of char and ItemStack / Item / Block (any metadata) / ore name. */
	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		String shape = "";
		int idx = 0;
		// Only plain String rows are read, and unequal widths go unchecked. Forge also accepts a
		// leading mirrored Boolean or a String array, and throws on unequal rows.
		for (; idx < recipe.length && recipe[idx] instanceof String; ++idx)
		{
			width = ((String) recipe[idx]).length();
			shape += recipe[idx];
		}
		height = idx;
		HashMap<Character, Object> itemMap = new HashMap<Character, Object>();
		for (; idx < recipe.length; idx += 2)
		{
			Object in = recipe[idx + 1];
			itemMap.put((Character) recipe[idx], in instanceof ItemStack ? ((ItemStack) in).func_77946_l() : in instanceof Item ? new ItemStack((Item) in)
					: in instanceof Block ? new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE) : OreDictionary.getOres((String) in));
		}
		input = new Object[width * height];
		for (int x = 0; x < input.length; ++x) input[x] = itemMap.get(shape.charAt(x));
	}

	public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
	public ItemStack func_77571_b() { return output; }
	public boolean func_77569_a(InventoryCrafting inv, World world) { return ShapedRecipes.matches(inv, input, width, height, mirrored); }
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) { return ForgeHooks.defaultRecipeGetRemainingItems(inv); }

	/** The cells, row by row: null, ItemStack, or List of ItemStack. The live array. */
	public Object[] getInput() { return input; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
}
