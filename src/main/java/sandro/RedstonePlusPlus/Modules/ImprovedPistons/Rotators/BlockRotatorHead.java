/*
 * Defines the head block of a rotator: a directional block whose only state is FACING, which both
 * placement checks reject, which drops nothing and which draws every side. Metadata stores just
 * the facing index, and rotation, mirroring and face shape all follow FACING.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import sandro.Core.PatchRegistry.Registry;

public class BlockRotatorHead extends BlockDirectional
{
	public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
	private boolean isSticky;

	public BlockRotatorHead(String name, CreativeTabs tab, boolean isSticky)
	{
		super(Material.field_76233_E);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		Registry.PATCH.setRegistryName(this, name);
		this.isSticky = isSticky;
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(0.5F);
	}

	/**
	 * True only when the head faces UP.
	 */
	public boolean func_185481_k(IBlockState state) { return state.func_177229_b(FACING) == EnumFacing.UP; }

	/**
	 * Used to determine ambient occlusion and culling when rebuilding chunks for
	 * render
	 */
	public boolean func_149662_c(IBlockState state) { return false; }

	public boolean func_149686_d(IBlockState state) { return false; }

	/**
	 * Both placement checks return false, so the block cannot be placed through them.
	 */
	public boolean func_176196_c(World worldIn, BlockPos pos) { return false; }

	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) { return false; }

	/**
	 * The dropped quantity is 0, so breaking the head yields no item.
	 */
	public int func_149745_a(Random random) { return 0; }

	/**
	 * Every side is drawn whatever the neighbouring block is.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) { return true; }

	@Nullable
    public static EnumFacing getFacing(int meta)
    {
        // Only the low three bits are read, and the values 6 and 7 lie outside the six facings and
        // give null; e.g. meta 13 gives 5, while meta 14 gives 6 and therefore null.
        int i = meta & 7;
        return i > 5 ? null: EnumFacing.func_82600_a(i);
    }

	/**
	 * Returns the blockstate with the given rotation from the passed blockstate. If
	 * inapplicable, returns the passed blockstate.
	 */
	public IBlockState func_185499_a(IBlockState state, Rotation rot)
	{
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
	{
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing side)
	{
		// Only the face on the FACING side is solid; the other five are undefined.
		return side == state.func_177229_b(FACING) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
	}

	public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(FACING, getFacing(meta)); }

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	public int func_176201_c(IBlockState state)
	{
		// Writes only the facing's index with no extra bits, which getFacing reads back from the
		// low three bits.
		return state.func_177229_b(FACING).func_176745_a();
	}
}
