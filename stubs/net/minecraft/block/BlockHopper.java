// Stand-in for Minecraft 1.11.2 (not the real class): the hopper block with its facing (its tile entity moves the items).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Redstone never changes the enabled flag in this stub, unlike Minecraft, where a powered hopper
 * is set disabled.
 */
public class BlockHopper extends BlockContainer
{
	public static final PropertyDirection field_176430_a = PropertyDirection.func_177712_a("facing", EnumFacing.DOWN, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);
	public static final PropertyBool field_176429_b = PropertyBool.func_177716_a("enabled");

	public BlockHopper()
	{
		super(Material.field_151573_f);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176430_a, EnumFacing.DOWN).func_177226_a(field_176429_b, true));
		func_149711_c(3.0F);
	}

	public TileEntity func_149915_a(World world, int meta) { return new TileEntityHopper(); }
	public IBlockState func_176203_a(int meta) { EnumFacing f = EnumFacing.func_82600_a(meta & 7); return func_176223_P().func_177226_a(field_176430_a, f == EnumFacing.UP ? EnumFacing.DOWN : f).func_177226_a(field_176429_b, (meta & 8) == 0); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176430_a).func_176745_a() | (state.func_177229_b(field_176429_b) ? 0 : 8); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176430_a, field_176429_b}); }

	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof IInventory) InventoryHelper.func_180175_a(world, pos, (IInventory) te);
		super.func_180663_b(world, pos, state);
	}
}
