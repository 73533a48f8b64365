// Stand-in for Minecraft 1.11.2 (not the real class): a snow layer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * Unlike Minecraft, no layers property here.
 */
public class BlockSnow extends Block
{
	public BlockSnow() { super(Material.field_151597_y); func_149711_c(0.1F); }

	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149662_c(IBlockState state) { return false; }
}
