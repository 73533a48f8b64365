// Stand-in for Minecraft 1.11.2 (not the real class): the sponge, dry or wet.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Nothing here soaks up water; in Minecraft, a dry sponge absorbs nearby water and turns wet.
 */
public class BlockSponge extends Block
{
	public static final PropertyBool field_176313_a = PropertyBool.func_177716_a("wet");

	public BlockSponge()
	{
		super(Material.field_151583_m);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176313_a, false));
		func_149711_c(0.6F);
	}

	public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176313_a) ? 1 : 0; }
	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176313_a, (meta & 1) == 1); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176313_a) ? 1 : 0; }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176313_a}); }
}
