package sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.Core.PatchRegistry.Registry;

/**
 * Stands in every cell of a turning structure and holds its TileEntityRotator, which draws and
 * finally places the block. It drops nothing and is drawn only by the tile entity's renderer.
 */
public class BlockRotatorMoving extends BlockContainer
{
	public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
	public static final PropertyBool CLOCKWISE = PropertyBool.func_177716_a("clockwise");

	public BlockRotatorMoving(String name)
	{
		super(Material.field_76233_E);
		// The default state is NORTH with CLOCKWISE false.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(CLOCKWISE, false));
		Registry.PATCH.setRegistryName(this, name);
		this.func_149663_c(name);
		// A hardness of -1 keeps players from breaking the block by hand.
		this.func_149711_c(-1.0F);
	}

	/**
	 * The tile entity is set by the rotator that starts the turn, not created with the block.
	 */
	public TileEntity func_149915_a(World worldIn, int meta) { return null; }

	/**
	 * Removing the block mid-turn places the turned block at once.
	 */
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileEntity tileEntity = world.func_175625_s(pos);
		// Only a TileEntityRotator is cleared. Any other tile entity, or none, goes to the
		// superclass handling.
		if (tileEntity instanceof TileEntityRotator)
			((TileEntityRotator) tileEntity).clearRotatorTileEntity();
		else
			super.func_180663_b(world, pos, state);
	}

	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.INVISIBLE; }

	public boolean func_149662_c(IBlockState state) { return false; }

	public boolean func_149686_d(IBlockState state) { return false; }

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return null; }

	public int func_149745_a(Random random) { return 0; }

	public IBlockState func_176203_a(int meta)
	{
		// Bits 0-2 hold the facing index and bit 3 holds CLOCKWISE, as in BlockRotatorBase.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta & 7)).func_177226_a(CLOCKWISE, (meta & 8) > 0);
	}

	public int func_176201_c(IBlockState state)
	{
		// Facing indices 0 to 5 fit in bits 0-2. For example, index 5 with CLOCKWISE true gives 5
		// | 8 = 13, and func_176203_a(13) reads 13 & 7 = 5 and 13 & 8 > 0.
		return state.func_177229_b(FACING).func_176745_a() | (state.func_177229_b(CLOCKWISE) ? 8 : 0);
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { FACING, CLOCKWISE });
	}
}
