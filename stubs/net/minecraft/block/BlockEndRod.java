// Stand-in for Minecraft 1.11.2 (not the real class): the end rod.
package net.minecraft.block;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

/**
 * Placement is inherited, so facing comes from meta; Minecraft faces the rod toward the clicked
 * side.
 */
public class BlockEndRod extends BlockDirectional
{
	public BlockEndRod()
	{
		super(Material.field_151594_q);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176387_N, EnumFacing.UP));
	}

	public EnumPushReaction func_149656_h(IBlockState state) { return EnumPushReaction.NORMAL; }
	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta)); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176387_N).func_176745_a(); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176387_N}); }
}
