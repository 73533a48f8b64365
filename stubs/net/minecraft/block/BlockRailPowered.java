// Stand-in for Minecraft 1.11.2 (not the real class): the powered and the activator rail: straight shapes, POWERED while the rail itself is powered.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockRailPowered extends BlockRailBase
{
	public static final PropertyEnum<BlockRailBase.EnumRailDirection> field_176568_b = PropertyEnum.func_177706_a("shape", BlockRailBase.EnumRailDirection.class,
			BlockRailBase.EnumRailDirection.NORTH_SOUTH, BlockRailBase.EnumRailDirection.EAST_WEST, BlockRailBase.EnumRailDirection.ASCENDING_EAST,
			BlockRailBase.EnumRailDirection.ASCENDING_WEST, BlockRailBase.EnumRailDirection.ASCENDING_NORTH, BlockRailBase.EnumRailDirection.ASCENDING_SOUTH);
	public static final PropertyBool field_176569_M = PropertyBool.func_177716_a("powered");
	public final boolean isActivator;

	public BlockRailPowered(boolean isActivator)
	{
		this.isActivator = isActivator;
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176568_b, BlockRailBase.EnumRailDirection.NORTH_SOUTH).func_177226_a(field_176569_M, false));
	}

	public IProperty<BlockRailBase.EnumRailDirection> func_176560_l() { return field_176568_b; }

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos)
	{
		// Only direct power at this position counts, unlike Minecraft, where power also passes
		// along up to eight connected powered rails.
		boolean powered = world.func_175640_z(pos);
		if (powered != state.func_177229_b(field_176569_M)) world.func_180501_a(pos, state.func_177226_a(field_176569_M, powered), 3);
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state) { func_189540_a(state, world, pos, this, pos); }

	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176568_b, BlockRailBase.EnumRailDirection.func_177016_a(meta & 7)).func_177226_a(field_176569_M, (meta & 8) > 0); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176568_b).func_177015_a() | (state.func_177229_b(field_176569_M) ? 8 : 0); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176568_b, field_176569_M}); }
}
