// Stand-in for Minecraft 1.11.2 (not the real class): a crafting-grid recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, there is no recipe size method.
 */
public interface IRecipe
{
	/** matches */
	boolean func_77569_a(InventoryCrafting inv, World world);

	/** getCraftingResult */
	ItemStack func_77572_b(InventoryCrafting inv);

	/** getRecipeOutput */
	ItemStack func_77571_b();

	/** getRemainingItems: what stays in each grid slot after crafting (container items). */
	NonNullList<ItemStack> func_179532_b(InventoryCrafting inv);
}
