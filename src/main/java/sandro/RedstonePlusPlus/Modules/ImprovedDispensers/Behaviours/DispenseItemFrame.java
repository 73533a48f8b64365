/*
 * Lets a dispenser work with an item frame in the block it faces. When empty, it pulls the framed
 * stack into its slot 0. When dispensing, it puts one item into the frame and hands any stack the
 * frame held back through ModuleDispensers.DISPENSER.addItemStack. Both methods find frames with
 * the same box, BlockDispenserFix.field_185505_j moved to the neighbouring position along
 * dispenser_facing, and use only the first frame in that list.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.BlockDispenserFix;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.IDispenserBehaviour;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.ModuleDispensers;

public class DispenseItemFrame implements IDispenserBehaviour
{
	@Override
	public boolean attemptDispenseEmpty(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, EnumFacing dispenser_facing)
	{
		ArrayList<EntityItemFrame> list = (ArrayList)(world.func_72872_a(EntityItemFrame.class, BlockDispenserFix.field_185505_j.func_186670_a(pos.func_177972_a(dispenser_facing))));
		
		if (!list.isEmpty())
		{
            // Only list.get(0) is used, so with several frames in the box the others are left
            // alone.
            EntityItemFrame itemFrame = list.get(0);
            ItemStack itemFrameItemstack = itemFrame.func_82335_i();
            
            if(!itemFrameItemstack.func_190926_b())
            {
            	// Slot 0 is overwritten as is. Returning true only when the frame held a non-empty
            	// stack leaves an empty frame untouched, and the caller sees a miss.
            	tileEntityDispenser.func_70299_a(0, itemFrameItemstack);
            	itemFrame.func_82334_a(ItemStack.field_190927_a);
            	return true;
            }
        }
		
		return false;
	}
	
	@Override
	public boolean attemptDispense(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, int slot, ItemStack itemstack, EnumFacing dispenser_facing)
	{
		ArrayList<EntityItemFrame> list = (ArrayList)(world.func_72872_a(EntityItemFrame.class, BlockDispenserFix.field_185505_j.func_186670_a(pos.func_177972_a(dispenser_facing))));
		
		if (!list.isEmpty())
		{
            EntityItemFrame itemFrame = list.get(0);
            // The old stack is read before the frame is given the new one, so it can still be
            // returned to the dispenser below.
            ItemStack itemFrameItemstack = itemFrame.func_82335_i();
            // The frame keeps a copy of one of the dispensed stack, metadata and NBT included.
            itemFrame.func_82334_a(itemstack);
            itemstack.func_190918_g(1);
            
            if(!itemFrameItemstack.func_190926_b())
            {
            	ModuleDispensers.DISPENSER.addItemStack(world, pos, dispenser_facing, tileEntityDispenser, slot, itemFrameItemstack);
            }
            
            // True whenever a frame was found, even if it was empty and nothing came back.
            return true;
        }
		
		return false;
	}
}
