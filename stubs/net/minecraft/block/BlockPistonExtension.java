// Stand-in for Minecraft 1.11.2 (not the real class): the piston head.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public class BlockPistonExtension extends BlockDirectional
{
	public BlockPistonExtension()
	{
		super(Material.field_76233_E);
		func_149711_c(0.5F);
	}

	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta & 7)); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176387_N).func_176745_a(); }
	/**
	 * Only facing is kept; Minecraft also stores the sticky type and short flag.
	 */
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176387_N}); }
}
