/*
 * Lets a dispenser pick up and place the block Blocks.field_150360_v directly in front of it,
 * keeping its metadata both ways. Pick-up fills slot 0 from the block state and removes the block.
 * Placing needs a matching item and a target that isBlockClear accepts. Each success plays a sound
 * at the dispenser's own position.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.IDispenserBehaviour;

public class DispenseSponge implements IDispenserBehaviour
{
	@Override
	public boolean attemptDispenseEmpty(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, EnumFacing dispenser_facing)
	{
		BlockPos offset = pos.func_177972_a(dispenser_facing);
		IBlockState other = world.func_180495_p(offset);
		
		if (other.func_177230_c() == Blocks.field_150360_v)
		{
			// The damage value taken from the state is kept in the stack, so placing that stack
			// again yields the same variant. Slot 0 is overwritten as is.
			tileEntityDispenser.func_70299_a(0, new ItemStack(Blocks.field_150360_v, 1, Blocks.field_150360_v.func_180651_a(other)));
			world.func_175698_g(offset);
			world.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
			return true;
		}
		
		return false;
	}
	
	@Override
	public boolean attemptDispense(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, int slot, ItemStack itemstack, EnumFacing dispenser_facing)
	{
		BlockPos offset = pos.func_177972_a(dispenser_facing);
		IBlockState other = world.func_180495_p(offset);
		
		if (itemstack.func_77973_b() == Item.func_150898_a(Blocks.field_150360_v) && isBlockClear(world, other, offset))
		{
			// The stack's damage value picks the block state, the inverse of the pick-up above;
			// one item is used per placement.
			world.func_175656_a(offset, Blocks.field_150360_v.func_176203_a(itemstack.func_77952_i()));
			itemstack.func_190918_g(1);
			world.func_184133_a(null, pos, SoundEvents.field_187577_bU, SoundCategory.BLOCKS, 1.0F, 1.0F);
			return true;
		}
		
		return false;
	}
}
