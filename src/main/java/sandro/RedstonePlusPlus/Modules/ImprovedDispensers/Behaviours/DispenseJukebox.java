/*
 * Makes a dispenser load and unload a jukebox (the block Blocks.field_150421_aI) directly in front
 * of it. The empty path takes the held record into slot 0 and resets the jukebox. The dispense
 * path accepts only ItemRecord stacks, swaps any record already inside into the used slot, and
 * inserts the new one through the jukebox's own method.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours;

import net.minecraft.block.BlockJukebox;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.IDispenserBehaviour;

public class DispenseJukebox implements IDispenserBehaviour
{
	@Override
	public boolean attemptDispenseEmpty(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, EnumFacing dispenser_facing)
	{
		BlockPos offset = pos.func_177972_a(dispenser_facing);
		IBlockState other = world.func_180495_p(offset);
		
		// The boolean property BlockJukebox.field_176432_a marks whether a record is held. Both
		// conditions must hold or nothing changes and false is returned.
		if (other.func_177230_c() == Blocks.field_150421_aI && other.func_177229_b(BlockJukebox.field_176432_a))
		{
            BlockJukebox.TileEntityJukebox tileEntity = (BlockJukebox.TileEntityJukebox)world.func_175625_s(offset);
            tileEntityDispenser.func_70299_a(0, tileEntity.func_145856_a());
            // The property is cleared first, with flag 2, before event 1010 and the null call at
            // offset. The tile entity's stack is emptied last, after it has been placed in slot 0
            // above.
            world.func_180501_a(offset, other.func_177226_a(BlockJukebox.field_176432_a, false), 2);
            world.func_175718_b(1010, offset, 0);
            world.func_184149_a(offset, null);
            tileEntity.func_145857_a(ItemStack.field_190927_a);
            return true;
        }
		
		return false;
	}
	
	@Override
	public boolean attemptDispense(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, int slot, ItemStack itemstack, EnumFacing dispenser_facing)
	{
		BlockPos offset = pos.func_177972_a(dispenser_facing);
		IBlockState other = world.func_180495_p(offset);
		
		if (other.func_177230_c() == Blocks.field_150421_aI && itemstack.func_77973_b() instanceof ItemRecord)
		{
            BlockJukebox.TileEntityJukebox tileEntity = (BlockJukebox.TileEntityJukebox)world.func_175625_s(offset);

            // If a record is already inside, it goes into the slot the new record came from, a
            // one-for-one swap; otherwise that slot is emptied. The itemstack reference is still
            // held here, so it is what the next call inserts.
            if (other.func_177229_b(BlockJukebox.field_176432_a))
            {
                tileEntityDispenser.func_70299_a(slot, tileEntity.func_145856_a());
            }
            else
            {
                tileEntityDispenser.func_70299_a(slot, ItemStack.field_190927_a);
            }
            
            ((BlockJukebox)Blocks.field_150421_aI).func_176431_a(world, offset, other, itemstack);
            // The item's numeric id is passed as the data value of event 1010.
            world.func_180498_a(null, 1010, offset, Item.func_150891_b(itemstack.func_77973_b()));
            return true;
        }
		
		return false;
	}
}
