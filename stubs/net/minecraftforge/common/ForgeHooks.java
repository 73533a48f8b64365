// Stand-in for Forge 1.11.2 (not the real class): container-item leftovers after crafting, and block break strength.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks
{
	/** Each grid slot's container item (EMPTY where none). */
	public static NonNullList<ItemStack> defaultRecipeGetRemainingItems(InventoryCrafting inv)
	{
		NonNullList<ItemStack> ret = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < ret.size(); i++)
		{
			ItemStack stack = inv.func_70301_a(i);
			ItemStack container = stack.func_190926_b() || !stack.func_77973_b().hasContainerItem(stack) ? null : stack.func_77973_b().getContainerItem(stack);
			if (container != null) ret.set(i, container);
		}
		return ret;
	}

	/** Share of the block broken per tick: 0 for unbreakable (hardness < 0), else 1 / hardness / 30 (no tool speeds). */
	public static float blockStrength(IBlockState state, EntityPlayer player, World world, BlockPos pos)
	{
		float hardness = state.func_185887_b(world, pos);
		// Forge divides by 100 instead when the player cannot harvest the block.
		return hardness < 0.0F ? 0.0F : 1.0F / hardness / 30F;
	}
}
