// Stand-in for Minecraft 1.11.2 (not the real class): the block of redstone: a power source of 15 on every side.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockCompressedPowered extends Block
{
	public BlockCompressedPowered() { super(Material.field_151573_f); func_149711_c(5.0F); }

	public boolean func_149744_f(IBlockState state) { return true; }
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 15; }
}
