/*
 * Crafting recipe that takes its ingredient list either from an existing ShapelessOreRecipe or
 * from the usual ingredient arguments, and keeps its own output and input fields, which the
 * overridden methods read. Matching pairs each non-empty grid slot with one unused ingredient and
 * succeeds only when every slot found a partner and no ingredient is left over.
 */
package sandro.Core.Patch.MC1_11.Library;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Shapeless ore recipe that takes its ingredients from an existing recipe and replaces its output,
 * matching any number of ingredients in {@link #func_77569_a(InventoryCrafting, World)}
 */
public class ShapelessOreRecipeFix extends ShapelessOreRecipe
{
	@Nonnull
	protected ItemStack output = ItemStack.field_190927_a;;
	protected NonNullList<Object> input = NonNullList.func_191196_a();
	
	public ShapelessOreRecipeFix(ShapelessOreRecipe recipe, ItemStack newOutput)
	{
		// The superclass constructor runs before input is overwritten, so the list it builds from
		// these arguments is not read by the methods overridden here.
		super(newOutput, /* Placeholder ingredients, the real input is taken from the recipe below */newOutput, newOutput, newOutput, newOutput, newOutput, newOutput, newOutput, newOutput, newOutput);
		output = newOutput;
		
		input = recipe.getInput();
	}
	
	public ShapelessOreRecipeFix(Block result, Object... recipe) { this(new ItemStack(result), recipe); }
	public ShapelessOreRecipeFix(Item  result, Object... recipe) { this(new ItemStack(result), recipe); }
	/**
	 * Copies the superclass's resulting output and input into this class's own fields, which the
	 * overrides read instead.
	 */
	public ShapelessOreRecipeFix(@Nonnull ItemStack   result, Object... recipe) { super(result, recipe); output = super.output; input = super.input; }
	
	/** {@inheritDoc} */
    public int func_77570_a() { return input.size(); }
    /** {@inheritDoc} */
    @Nonnull
    public ItemStack func_77571_b() { return output; }
    /** {@inheritDoc} */
    @Nonnull
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) { return output.func_77946_l(); }
	
    /** {@inheritDoc} */
    public boolean func_77569_a(InventoryCrafting inv, World world)
    {
    	// Works on a separate list holding the same entries so ingredients can be crossed off
    	// without changing input.
    	NonNullList<Object> required = NonNullList.func_191196_a();
    	required.addAll(input);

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
                        match = OreDictionary.itemMatches((ItemStack)next, slot, false);
                    }
                    else if (next instanceof List)
                    {
                        // A list entry stands for alternatives; any one of them matching the slot
                        // satisfies it.
                        Iterator<ItemStack> itr = ((List<ItemStack>)next).iterator();
                        while (itr.hasNext() && !match)
                            match = OreDictionary.itemMatches(itr.next(), slot, false);
                    }

                    if (match)
                    {
                        inRecipe = true;
                        // Removing the matched entry stops a second slot from using it: with input
                        // [stick, list of planks], a grid holding two sticks fails because the
                        // second stick finds no entry left.
                        required.remove(next);
                        break;
                    }
                }

                if (!inRecipe)
                    return false;
            }
        }
    	// Reached only when every non-empty slot was paired; true only if no ingredient is still
    	// unmet, so an empty grid matches only an empty input.
    	return required.isEmpty();
    }
    
    /**
     * Returns this class's list, so wrapping this recipe in another fix carries the replaced
     * ingredients over.
     */
    @Override
    public NonNullList<Object> getInput() { return input; }
    
    /** Forward to net.minecraftforge.common.ForgeHooks#defaultRecipeGetRemainingItems(InventoryCrafting) */
    @Override
    public @Nonnull NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) { return ForgeHooks.defaultRecipeGetRemainingItems(inv); }
}
