/*
 * Defines a block whose only state property is FACING, a PropertyDirection taken from
 * BlockDirectional, and converts between that property and metadata: a meta number is resolved to
 * an EnumFacing on the default state, and a state yields its facing's number back. The constructor
 * registers the block under the given name through the patch registry.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

import sandro.Core.PatchRegistry.Registry;

public class BlockDummyHopper extends Block
{
	/**
	 * Reuses the PropertyDirection object already declared on BlockDirectional rather than
	 * creating a new one.
	 */
	public final static PropertyDirection FACING = BlockDirectional.field_176387_N;

	public BlockDummyHopper(String name)
	{
		super(Material.field_151573_f);
		Registry.PATCH.setRegistryName(this, name);
		this.func_149663_c(name);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// FACING must be listed here for the meta conversions above to find it on the default
		// state.
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}
}
