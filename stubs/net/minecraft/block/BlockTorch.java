// Stand-in for Minecraft 1.11.2 (not the real class): a torch: not solid, broken by moving blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * No facing, unlike Minecraft's torch.
 */
public class BlockTorch extends Block
{
	public BlockTorch() { super(Material.field_151594_q); }

	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149662_c(IBlockState state) { return false; }
}
