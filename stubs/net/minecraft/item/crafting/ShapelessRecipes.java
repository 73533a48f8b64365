// Stand-in for Minecraft 1.11.2 (not the real class): a shapeless recipe (each listed stack used by one grid slot).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapelessRecipes implements IRecipe
{
	public final ItemStack field_77580_a;
	public final List<ItemStack> field_77579_b;

	public ShapelessRecipes(ItemStack output, List<ItemStack> inputList)
	{
		this.field_77580_a = output;
		this.field_77579_b = inputList;
	}

	public ItemStack func_77571_b() { return field_77580_a; }
	public ItemStack func_77572_b(InventoryCrafting inv) { return field_77580_a.func_77946_l(); }
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) { return ForgeHooks.defaultRecipeGetRemainingItems(inv); }
	public boolean func_77569_a(InventoryCrafting inv, World world) { return matches(inv, field_77579_b); }

	/** Not vanilla (shared with ShapelessOreRecipe): each non-empty grid slot uses up one fitting ingredient, and all get used. */
	public static boolean matches(InventoryCrafting inv, List<?> input)
	{
		List<Object> required = new ArrayList<Object>(input);
		for (int i = 0; i < inv.func_70302_i_(); ++i)
		{
			ItemStack there = inv.func_70301_a(i);
			if (there.func_190926_b()) continue;
			Iterator<Object> it = required.iterator();
			boolean found = false;
			while (!found && it.hasNext()) found = ShapedRecipes.fits(it.next(), there);
			if (!found) return false;
			it.remove();
		}
		return required.isEmpty();
	}
}
