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
	private static final ThreadLocal<EntityPlayer> craftingPlayer = new ThreadLocal<EntityPlayer>();

	/** What stays in a crafting slot: the item's container item, or EMPTY. */
	public static ItemStack getContainerItem(ItemStack stack)
	{
		if (stack.func_190926_b())
		{
			return ItemStack.field_190927_a;
		}
		if (stack.func_77973_b().hasContainerItem(stack))
		{
			ItemStack container = stack.func_77973_b().getContainerItem(stack);
			return container == null ? ItemStack.field_190927_a : container;
		}
		return ItemStack.field_190927_a;
	}

	/** Each grid slot's container item (EMPTY where none). */
	public static NonNullList<ItemStack> defaultRecipeGetRemainingItems(InventoryCrafting inv)
	{
		NonNullList<ItemStack> ret = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < ret.size(); i++)
		{
			ret.set(i, getContainerItem(inv.func_70301_a(i)));
		}
		return ret;
	}

	/** Share of the block broken per tick: 0 for unbreakable (hardness < 0), else 1 / hardness / 30 (no tool speeds). */
	public static float blockStrength(IBlockState state, EntityPlayer player, World world, BlockPos pos)
	{
		float hardness = state.func_185887_b(world, pos);
		if (hardness < 0.0F)
		{
			return 0.0F;
		}
		return 1.0F / hardness / 30F;
	}

	/** The player taking a crafting result, while SlotCrafting asks for the leftovers (else null). */
	public static void setCraftingPlayer(EntityPlayer player)
	{
		craftingPlayer.set(player);
	}

	public static EntityPlayer getCraftingPlayer()
	{
		return craftingPlayer.get();
	}
}
