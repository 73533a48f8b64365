package sandro.RedstonePlusPlus.Modules.ImprovedDispensers;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Something a dispenser may do before its vanilla behaviour. Returning true means it acted, and
 * nothing else is tried.
 */
public interface IDispenserBehaviour
{
	/** Called when the dispenser fires while empty. */
	boolean attemptDispenseEmpty(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, EnumFacing dispenser_facing);
	
	/** Called with the slot the dispenser chose and the stack in it, which may be changed in place. */
	boolean attemptDispense(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, int slot, ItemStack itemstack, EnumFacing dispenser_facing);
	
	/** True for air and for blocks that can be replaced. */
	default boolean isBlockClear(World world, IBlockState state, BlockPos pos)
	{
		// The air test is checked first, so isReplaceable is only asked for blocks that are not
		// air.
		return state.func_177230_c().isAir(state, world, pos) || state.func_177230_c().isReplaceable(world, pos);
	}
}
