// Stand-in for Minecraft 1.11.2 (not the real class): a sign on the ground, turned in sixteenths.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Nothing here drops the sign when its support goes, unlike Minecraft.
 */
public class BlockStandingSign extends BlockSign
{
	public static final PropertyInteger field_176413_a = PropertyInteger.func_177719_a("rotation", 0, 15);

	public BlockStandingSign() { func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176413_a, 0)); }

	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176413_a, meta & 15); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176413_a); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176413_a}); }
}
