// Stand-in for Minecraft 1.11.2 (not the real class): the ender chest.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEnderChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Placement and drops are inherited: facing comes from meta and it drops itself, whereas Minecraft
 * faces it away from the placer and drops eight obsidian.
 */
public class BlockEnderChest extends BlockContainer
{
	public static final PropertyDirection field_176437_a = BlockHorizontal.field_185512_D;

	public BlockEnderChest()
	{
		super(Material.field_151576_e);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176437_a, EnumFacing.NORTH));
		func_149711_c(22.5F);
	}

	public TileEntity func_149915_a(World world, int meta) { return new TileEntityEnderChest(); }
	public IBlockState func_176203_a(int meta) { EnumFacing f = EnumFacing.func_82600_a(meta); return func_176223_P().func_177226_a(field_176437_a, f.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : f); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176437_a).func_176745_a(); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176437_a}); }
}
