// Stand-in for Minecraft 1.11.2 (not the real class): base of the rails: a rail shape; carts read it as they pass.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Nothing here checks the block below, unlike Minecraft, where a rail without support drops as an
 * item.
 */
public abstract class BlockRailBase extends Block
{
	protected BlockRailBase() { super(Material.field_151594_q); func_149711_c(0.7F); }

	public static boolean func_176563_d(IBlockState state) { return state.func_177230_c() instanceof BlockRailBase; }

	public abstract IProperty<BlockRailBase.EnumRailDirection> func_176560_l();

	public BlockRailBase.EnumRailDirection getRailDirection(IBlockAccess world, BlockPos pos, IBlockState state, EntityMinecart cart) { return state.func_177229_b(func_176560_l()); }

	public net.minecraft.block.material.EnumPushReaction func_149656_h(IBlockState state) { return net.minecraft.block.material.EnumPushReaction.NORMAL; }
	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149662_c(IBlockState state) { return false; }

	public static enum EnumRailDirection implements IStringSerializable
	{
		NORTH_SOUTH("north_south"), EAST_WEST("east_west"), ASCENDING_EAST("ascending_east"), ASCENDING_WEST("ascending_west"),
		ASCENDING_NORTH("ascending_north"), ASCENDING_SOUTH("ascending_south"), SOUTH_EAST("south_east"), SOUTH_WEST("south_west"),
		NORTH_WEST("north_west"), NORTH_EAST("north_east");

		private final String name;

		EnumRailDirection(String name) { this.name = name; }

		public int func_177015_a() { return ordinal(); }
		public static EnumRailDirection func_177016_a(int meta) { EnumRailDirection[] v = values(); return v[meta >= 0 && meta < v.length ? meta : 0]; }
		public String func_176610_l() { return name; }
	}
}
