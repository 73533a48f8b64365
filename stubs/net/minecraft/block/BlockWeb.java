// Stand-in for Minecraft 1.11.2 (not the real class): cobweb.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * Never slows entities, unlike Minecraft.
 */
public class BlockWeb extends Block
{
	public BlockWeb() { super(Material.field_151569_G); func_149711_c(4.0F); }

	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149662_c(IBlockState state) { return false; }
}
