// Stand-in for Minecraft 1.11.2 (not the real class): a shaped recipe matched at any offset, plain or mirrored.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.oredict.OreDictionary;

public class ShapedRecipes implements IRecipe
{
	public final int field_77576_b;
	public final int field_77577_c;
	public final ItemStack[] field_77574_d;
	public final ItemStack field_77575_e;

	public ShapedRecipes(int width, int height, ItemStack[] ingredients, ItemStack output)
	{
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = ingredients;
		this.field_77575_e = output;
	}

	public ItemStack func_77571_b() { return field_77575_e; }
	public ItemStack func_77572_b(InventoryCrafting inv) { return field_77575_e.func_77946_l(); }
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) { return ForgeHooks.defaultRecipeGetRemainingItems(inv); }
	public boolean func_77569_a(InventoryCrafting inv, World world) { return matches(inv, field_77574_d, field_77576_b, field_77577_c, true); }

	/**
	 * Not vanilla (shared with ShapedOreRecipe): whether the w x h cells of input fit a 3x3 grid at some offset,
	 * plain or (if mirrored) flipped. A cell is null or an empty stack (must be empty), an ItemStack or a List of them.
	 */
	public static boolean matches(InventoryCrafting inv, Object[] input, int w, int h, boolean mirrored)
	{
		for (int sx = 0; sx <= 3 - w; ++sx)
		{
			for (int sy = 0; sy <= 3 - h; ++sy)
			{
				if (matchAt(inv, input, w, h, sx, sy, false) || mirrored && matchAt(inv, input, w, h, sx, sy, true)) return true;
			}
		}
		return false;
	}

	private static boolean matchAt(InventoryCrafting inv, Object[] input, int w, int h, int sx, int sy, boolean mirror)
	{
		for (int x = 0; x < 3; ++x)
		{
			for (int y = 0; y < 3; ++y)
			{
				int i = x - sx;
				int j = y - sy;
				Object want = i >= 0 && j >= 0 && i < w && j < h ? input[mirror ? w - i - 1 + j * w : i + j * w] : null;
				ItemStack there = inv.func_70463_b(x, y);
				if (want == null || want instanceof ItemStack && ((ItemStack) want).func_190926_b() ? !there.func_190926_b() : !fits(want, there)) return false;
			}
		}
		return true;
	}

	/** Not vanilla: whether a grid stack fits an ingredient (ItemStack or List of them; metadata 32767 matches any). */
	@SuppressWarnings("unchecked")
	public static boolean fits(Object want, ItemStack there)
	{
		if (want instanceof ItemStack) return OreDictionary.itemMatches((ItemStack) want, there, false);
		for (ItemStack ore : (List<ItemStack>) want) if (OreDictionary.itemMatches(ore, there, false)) return true;
		return false;
	}
}
