// Stand-in for Minecraft 1.11.2 (not the real class): a chest, plain or trapped; its items drop when it is broken.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer
{
	public static final PropertyDirection field_176459_a = BlockHorizontal.field_185512_D;
	public final BlockChest.Type field_149956_a;

	public BlockChest(BlockChest.Type type)
	{
		super(Material.field_151575_d);
		field_149956_a = type;
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176459_a, EnumFacing.NORTH));
		func_149711_c(2.5F);
	}

	public TileEntity func_149915_a(World world, int meta) { return new TileEntityChest(); }
	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149662_c(IBlockState state) { return false; }

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176223_P().func_177226_a(field_176459_a, placer.func_174811_aO().func_176734_d());
	}

	/**
	 * Returns the state unchanged in this stub; Minecraft's version may change the facing
	 * according to neighbouring chests and solid blocks.
	 */
	public IBlockState func_176455_e(World world, BlockPos pos, IBlockState state) { return state; }

	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileEntity te = world.func_175625_s(pos);
		// Minecraft also updates comparator output here after dropping the items; this stub does
		// not.
		if (te instanceof IInventory) InventoryHelper.func_180175_a(world, pos, (IInventory) te);
		super.func_180663_b(world, pos, state);
	}

	public IBlockState func_176203_a(int meta) { EnumFacing f = EnumFacing.func_82600_a(meta); return func_176223_P().func_177226_a(field_176459_a, f.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : f); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176459_a).func_176745_a(); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176459_a}); }

	public static enum Type { BASIC, TRAP }
}
