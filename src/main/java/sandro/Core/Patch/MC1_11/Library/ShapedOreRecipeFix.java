package sandro.Core.Patch.MC1_11.Library;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Shaped ore recipe that takes width, height and ingredients from an existing recipe and replaces
 * its output.
 */
public class ShapedOreRecipeFix extends ShapedOreRecipe
{
	public ShapedOreRecipeFix(ShapedOreRecipe recipe, ItemStack newOutput)
	{
		// The parent constructor needs a pattern, so a one-slot placeholder is passed; the real
		// shape and input are taken from the recipe below.
		super(newOutput, "#", '#', newOutput);
		// These assignments overwrite what the placeholder pattern set, so they have to follow the
		// super call.
		output = newOutput;
		width = recipe.getWidth();
		height = recipe.getHeight();
		input = recipe.getInput();
	}
}
