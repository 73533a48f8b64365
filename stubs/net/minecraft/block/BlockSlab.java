// Stand-in for Minecraft 1.11.2 (not the real class): base of slabs: half (top/bottom) unless double.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class BlockSlab extends Block
{
	public static final PropertyEnum<BlockSlab.EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", BlockSlab.EnumBlockHalf.class);

	public BlockSlab(Material material) { super(material); }

	public abstract boolean func_176552_j();
	public abstract String func_150002_b(int meta);
	public abstract IProperty<?> func_176551_l();
	public abstract Comparable<?> func_185674_a(ItemStack stack);

	public boolean func_149686_d(IBlockState state) { return func_176552_j(); }
	public boolean func_149662_c(IBlockState state) { return func_176552_j(); }
	public int func_149745_a(Random rand) { return func_176552_j() ? 2 : 1; }

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		IBlockState state = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
		if (func_176552_j()) return state;
		state = state.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
		return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5F) ? state : state.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.TOP);
	}

	public static enum EnumBlockHalf implements IStringSerializable
	{
		TOP("top"), BOTTOM("bottom");

		private final String name;

		EnumBlockHalf(String name) { this.name = name; }

		public String func_176610_l() { return name; }
	}
}
