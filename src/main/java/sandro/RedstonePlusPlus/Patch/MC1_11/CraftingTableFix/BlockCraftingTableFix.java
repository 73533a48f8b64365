package sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix;

import net.minecraft.block.BlockWorkbench;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.Core.Main;

/**
 * A crafting table whose grid is kept in its tile entity. Right-clicking opens GUI 0.
 */
public class BlockCraftingTableFix extends BlockWorkbench implements ITileEntityProvider
{
	public BlockCraftingTableFix()
	{
		// Hardness 2.5, with the wood sound.
		func_149711_c(2.5F);
		func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityCraftingTable();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Returns true on both sides, so the click counts as used.
		playerIn.openGui(Main.INSTANCE, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	/**
	 * The grid's items and what was crafted and not yet taken drop with the table; the grid is
	 * emptied first, so nothing is crafted from it here.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		TileEntity tileEntity = worldIn.func_175625_s(pos);
		if (tileEntity instanceof TileEntityCraftingTable)
			for (int i = 0; i <= TileEntityCraftingTable.GRID_SIZE; i++)
				InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), ((TileEntityCraftingTable) tileEntity).func_70304_b(i));
		// Runs after the drops, while the tile entity is still there to read.
		super.func_180663_b(worldIn, pos, state);
	}
}
