// Stand-in for Minecraft 1.11.2 (not the real class): the plain rail with all ten shapes.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Rails keep their set shape here; Minecraft bends them to join adjacent rails.
 */
public class BlockRail extends BlockRailBase
{
	public static final PropertyEnum<BlockRailBase.EnumRailDirection> field_176565_b = PropertyEnum.func_177709_a("shape", BlockRailBase.EnumRailDirection.class);

	public BlockRail() { func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.NORTH_SOUTH)); }

	public IProperty<BlockRailBase.EnumRailDirection> func_176560_l() { return field_176565_b; }
	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176565_b, BlockRailBase.EnumRailDirection.func_177016_a(meta)); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176565_b).func_177015_a(); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176565_b}); }
}
