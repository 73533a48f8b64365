// Stand-in for Forge 1.11.2 (not the real class): a block or entity shears act on.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IShearable
{
	boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos);
	List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune);
}
