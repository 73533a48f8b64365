// Stand-in for Minecraft 1.11.2 (not the real class): one state of a block.
package net.minecraft.block.state;

import java.util.Collection;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState
{
	Block func_177230_c();
	Collection<IProperty<?>> func_177227_a();
	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	default Material func_185904_a() { return func_177230_c().func_149688_o(this); }
	default float func_185887_b(World world, BlockPos pos) { return func_177230_c().func_176195_g(this, world, pos); }
	default EnumPushReaction func_185905_o() { return func_177230_c().func_149656_h(this); }
	default boolean func_185915_l() { return func_177230_c().func_149721_r(this); }
	default IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return func_177230_c().func_176221_a(this, world, pos); }
	default IBlockState func_185907_a(Rotation rot) { return func_177230_c().func_185499_a(this, rot); }
	default IBlockState func_185902_a(Mirror mirror) { return func_177230_c().func_185471_a(this, mirror); }
	default void func_189546_a(World world, BlockPos pos, Block block, BlockPos fromPos) { func_177230_c().func_189540_a(this, world, pos, block, fromPos); }
	default int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_180656_a(this, world, pos, side); }
	default int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side) { return func_177230_c().func_176211_b(this, world, pos, side); }
	default boolean func_185897_m() { return func_177230_c().func_149744_f(this); }
}
