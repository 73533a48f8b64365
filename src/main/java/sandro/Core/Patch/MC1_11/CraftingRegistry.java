/*
 * Adds and replaces crafting recipes, turning Block, Item and ItemStack arguments into ItemStacks
 * through getItemStack before they reach Forge or the recipe list. New recipes go to Forge's
 * GameRegistry. The replace methods scan the list obtained from CraftingManager from the start,
 * and overwrite at the same index the first recipe whose output matches the old output.
 * replaceRecipeResult keeps the matched recipe's ingredients, swaps only its result, and picks the
 * class to rebuild by the recipe's runtime type.
 */
package sandro.Core.Patch.MC1_11;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import sandro.Core.Patch.MC1_11.Library.ShapedOreRecipeFix;
import sandro.Core.Patch.MC1_11.Library.ShapelessOreRecipeFix;
import sandro.Core.PatchRegistry.IRegistry.ICraftingRegistry;

public class CraftingRegistry implements ICraftingRegistry {

    /**
     * 出力とレシピ素材のBlock/ItemをItemStackに変換してから定形レシピを登録する。
     * Block/Item/ItemStack以外の素材（String/char等）はそのまま渡される。
     */
    @Override
    public void addShapedRecipe(@Nonnull Object output, String group, Object... recipeComponents) {
        // Components are converted before toArray, so Forge receives one flat varargs array in the
        // caller's order, with pattern strings and key characters left where they were.
        ArrayList list = getItemStackRecipe(recipeComponents);
        getItemStack(output);
        net.minecraftforge.fml.common.registry.GameRegistry.addShapedRecipe(getItemStack(output), list.toArray());
    }

    @Override
    public void addShapelessRecipe(@Nonnull Object output, String group, Object... recipeComponents) {
        ItemStack itemStack = getItemStack(output);
        ArrayList list = getItemStackRecipe(recipeComponents);
        net.minecraftforge.fml.common.registry.GameRegistry.addShapelessRecipe(itemStack, list.toArray());
    }

    @Override
    public void replaceShapedRecipe(Object oldOutput, Object newOutput, String group, Object... recipeComponents) {
        // A Block or Item argument becomes a new one-item stack, and an ItemStack is used as the
        // same instance.
        ItemStack old_output = getItemStack(oldOutput);
        ItemStack new_output = getItemStack(newOutput);
        // Scanning from index 0 makes the earliest matching recipe win, and set at the same index
        // leaves the order of the other recipes unchanged.
        List<IRecipe> recipe_list = CraftingManager.func_77594_a().func_77592_b();
        for (int i = 0; i < recipe_list.size(); i++) {
            IRecipe recipe = recipe_list.get(i);
            // A recipe matches when its output item is the same instance as the old output's item
            // and the second compared int value is equal.
            if (recipe.func_77571_b().func_77973_b() == old_output.func_77973_b() && recipe.func_77571_b().func_77952_i() == old_output.func_77952_i()) {
                // The replacement is always a Forge shaped ore recipe built from the components as
                // given, whatever class the old recipe had.
                recipe_list.set(i, new ShapedOreRecipe(new_output, recipeComponents));// ShapedOreRecipeの新インスタンス化
                // Returning here means that only one recipe is replaced, and later recipes with
                // the same output stay in the list.
                return;
            }
        }
    }

    @Override
    public void replaceShapelessRecipe(Object oldOutput, Object newOutput, String group, Object... recipeComponents) {
        ItemStack old_output = getItemStack(oldOutput);
        ItemStack new_output = getItemStack(newOutput);
        List<IRecipe> recipe_list = CraftingManager.func_77594_a().func_77592_b();
        for (int i = 0; i < recipe_list.size(); i++) {
            IRecipe recipe = recipe_list.get(i);
            if (recipe.func_77571_b().func_77973_b() == old_output.func_77973_b() && recipe.func_77571_b().func_77952_i() == old_output.func_77952_i()) {
                // This is the same search as replaceShapedRecipe, but the matched entry is
                // replaced by a shapeless ore recipe.
                recipe_list.set(i, new ShapelessOreRecipe(new_output, recipeComponents));// ShapelessOreRecipeの新インスタンス化
                return;
            }
        }
    }

    /**
     * 出力が一致する最初のレシピを、素材はそのままで新しい出力のレシピに置き換える
     */
    public static void replaceRecipeResult(@Nonnull Object output, @Nonnull Object new_output) {
        // When new_output is already an ItemStack, getItemStack returns that same instance, so the
        // count set below changes the caller's stack.
        ItemStack itemstack_output = getItemStack(output);
        ItemStack itemstack_new_output = getItemStack(new_output);
        List<IRecipe> recipe_list = CraftingManager.func_77594_a().func_77592_b();
        for (int i = 0; i < recipe_list.size(); i++) {
            IRecipe recipe = recipe_list.get(i);
            if (recipe.func_77571_b().func_77973_b() == itemstack_output.func_77973_b() && recipe.func_77571_b().func_77952_i() == itemstack_output.func_77952_i()) {
                // The new result takes the matched recipe's output count, e.g. a recipe yielding 4
                // still yields 4 of the new item. This runs before the type checks.
                itemstack_new_output.func_190920_e(recipe.func_77571_b().func_190916_E());// setCount/getCount
                // Each branch rebuilds the recipe from its own fields. A matched recipe of any
                // other class is left in place and the scan moves on to the next recipe.
                if (recipe instanceof ShapedRecipes) {
                    ShapedRecipes shaped = (ShapedRecipes) recipe;
                    // The three pattern fields of the old shaped recipe are passed unchanged, and
                    // only the result differs.
                    recipe_list.set(i, new ShapedRecipes(shaped.field_77576_b, shaped.field_77577_c, shaped.field_77574_d, itemstack_new_output));
                    return;
                }
                if (recipe instanceof ShapelessRecipes) {
                    ShapelessRecipes shapeless = (ShapelessRecipes) recipe;
                    recipe_list.set(i, new ShapelessRecipes(itemstack_new_output, shapeless.field_77579_b));
                    return;
                }
                if (recipe instanceof ShapedOreRecipe) {
                    ShapedOreRecipe shapedOre = (ShapedOreRecipe) recipe;
                    // Ore recipes are rebuilt through the project's Fix classes, which take the
                    // old recipe and the new output.
                    recipe_list.set(i, new ShapedOreRecipeFix(shapedOre, itemstack_new_output));
                    return;
                }
                if (recipe instanceof ShapelessOreRecipe) {
                    ShapelessOreRecipe shapelessOre = (ShapelessOreRecipe) recipe;
                    recipe_list.set(i, new ShapelessOreRecipeFix(shapelessOre, itemstack_new_output));
                    return;
                }
            }
        }
    }

    /**
     * レシピ素材をリストにし、Block/ItemはItemStackに変換する
     */
    private ArrayList getItemStackRecipe(Object... recipeComponents) {
        // Each component gives exactly one list entry, so the list keeps the caller's length and
        // order.
        ArrayList list = new ArrayList();
        for (Object object : recipeComponents) {
            ItemStack stack = getItemStack(object);
            if (stack != null)
                list.add(stack);
            else
                list.add(object);
        }
        return list;
    }

    /**
     * 指定したBlock/Item/ItemStackのインスタンスをItemStackのインスタンスに変換（それ以外はnull）
     */
    private static ItemStack getItemStack(Object object) {
        // Block is checked first and goes through its item form. An ItemStack comes back as the
        // same object, not a copy, and any other value, including null, gives null.
        if (object instanceof Block)
            return new ItemStack(Item.func_150898_a((Block) object));
        if (object instanceof Item)
            return new ItemStack((Item) object);
        if (object instanceof ItemStack)
            return (ItemStack) object;
        return null;
    }
}
