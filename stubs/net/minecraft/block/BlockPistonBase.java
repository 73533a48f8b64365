// Stand-in for Minecraft 1.11.2 (not the real class): a piston; only its state is kept (it does not push in this stand-in).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

/**
 * Power changes never extend or retract it in this stub, unlike Minecraft, where the piston moves
 * blocks on redstone.
 */
public class BlockPistonBase extends BlockDirectional
{
	public static final PropertyBool field_176320_b = PropertyBool.func_177716_a("extended");
	public final boolean isSticky;

	public BlockPistonBase(boolean isSticky)
	{
		super(Material.field_76233_E);
		this.isSticky = isSticky;
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176387_N, EnumFacing.NORTH).func_177226_a(field_176320_b, false));
		func_149711_c(0.5F);
	}

	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta & 7)).func_177226_a(field_176320_b, (meta & 8) > 0); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176387_N).func_176745_a() | (state.func_177229_b(field_176320_b) ? 8 : 0); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176387_N, field_176320_b}); }
}
