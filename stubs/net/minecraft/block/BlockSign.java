// Stand-in for Minecraft 1.11.2 (not the real class): base of the two sign blocks.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSign extends BlockContainer
{
	protected BlockSign() { super(Material.field_151575_d); }

	public TileEntity func_149915_a(World world, int meta) { return new TileEntitySign(); }
	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149662_c(IBlockState state) { return false; }
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_151155_ap; }
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Items.field_151155_ap); }
}
