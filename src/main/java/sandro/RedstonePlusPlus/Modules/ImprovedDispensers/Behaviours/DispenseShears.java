/*
 * Uses a dispenser holding Items.field_151097_aZ to shear whatever is in front of it. It tries
 * three targets in a fixed order and stops at the first that succeeds: a block implementing
 * Forge's IShearable, then Blocks.field_150321_G, then any shearable EntityLiving in the box in
 * front. Each success spawns the drops, removes the block when a block was sheared, and asks
 * Registry.PATCH.attemptDamageItem to wear the shears by one. Nothing is done when the dispenser
 * is empty, and any other item returns false at once.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.BlockDispenserFix;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.IDispenserBehaviour;

public class DispenseShears implements IDispenserBehaviour
{
	@Override
	public boolean attemptDispenseEmpty(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, EnumFacing dispenser_facing)
	{
		return false;
	}
	
	@Override
	public boolean attemptDispense(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, int slot, ItemStack itemstack, EnumFacing dispenser_facing)
	{
		if (itemstack.func_77973_b() != Items.field_151097_aZ)
		{
			return false;
		}
		else
		{
			BlockPos offset = pos.func_177972_a(dispenser_facing);
			IBlockState other = world.func_180495_p(offset);
			
			// A block that is IShearable but refuses the shears falls through to the later checks
			// rather than returning false.
			if (other.func_177230_c() instanceof net.minecraftforge.common.IShearable)
            {
                net.minecraftforge.common.IShearable block = (net.minecraftforge.common.IShearable)other.func_177230_c();
                
                if (block.isShearable(itemstack, world, offset))
                {
                    // The level of Enchantments.field_185308_t on the shears is passed as the last
                    // argument.
                    List<ItemStack> drops = block.onSheared(itemstack, world, offset, net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185308_t, itemstack));
                    
                    for (ItemStack stack : drops) {
                    	float f = 0.7F;
            			// Each coordinate offset is rand*0.7 + 0.3*0.5, so drops land between 0.15
            			// and 0.85 inside the sheared block; a roll of 0.5 gives 0.35 + 0.15 =
            			// 0.5.
            			double d = (double)(world.field_73012_v.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            			double d1 = (double)(world.field_73012_v.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            			double d2 = (double)(world.field_73012_v.nextFloat() * f) + (double)(1.0F - f) * 0.5D;
            			EntityItem entityitem = new EntityItem(world, (double)offset.func_177958_n() + d, (double)offset.func_177956_o() + d1, (double)offset.func_177952_p() + d2, stack);
            			entityitem.func_174869_p();
            			world.func_72838_d(entityitem);
                    }
                    
                    // The block is removed only after every drop from onSheared has been spawned.
                    world.func_175698_g(offset);
                    
                    // When the damage call returns true, one item is removed from the stack and
                    // the damage value of what remains is set back to 0.
                    if (Registry.PATCH.attemptDamageItem(itemstack, 1, world.field_73012_v))
                	{
                		itemstack.func_190918_g(1);
                		itemstack.func_77964_b(0);
                	}
                    
                    return true;
                }
            }
			
			if (other.func_177230_c() == Blocks.field_150321_G)
            {
                // A single Blocks.field_150321_G item is dropped at the target and the block
                // cleared, with no enchantment or IShearable check.
                Block.func_180635_a(world, offset, new ItemStack(Item.func_150898_a(Blocks.field_150321_G), 1));
                world.func_175698_g(offset);
                
                if (Registry.PATCH.attemptDamageItem(itemstack, 1, world.field_73012_v))
            	{
            		itemstack.func_190918_g(1);
            		itemstack.func_77964_b(0);
            	}
                
                return true;
            }
			
            ArrayList<EntityLiving> list = (ArrayList)world.func_72872_a(EntityLiving.class, BlockDispenserFix.field_185505_j.func_186670_a(offset));
    		
    		// Entities are tried in list order, and only the first that accepts the shears is
    		// sheared; refusing ones are skipped.
    		for (int i = 0; i < list.size(); i++)
    		{
    			if (list.get(i) instanceof net.minecraftforge.common.IShearable)
    	        {
    	            net.minecraftforge.common.IShearable entity = (net.minecraftforge.common.IShearable)list.get(i);
    	            
    	            if (entity.isShearable(itemstack, world, offset))
    	            {
    	                List<ItemStack> drops = entity.onSheared(itemstack, world, pos, net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185308_t, itemstack));
    	                
    	                for (ItemStack stack : drops) {
    						// Drops spawn from the entity at height 1.0 and get a random push: up
    						// to +0.05 upward and between -0.1 and +0.1 on each horizontal axis.
    						EntityItem ent = list.get(i).func_70099_a(stack, 1.0F);
        					ent.field_70181_x += (double)(world.field_73012_v.nextFloat() * 0.05F);
        					ent.field_70159_w += (double)((world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.1F);
        					ent.field_70179_y += (double)((world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.1F);
    					}
    	                
    	                if (Registry.PATCH.attemptDamageItem(itemstack, 1, world.field_73012_v))
    	            	{
    	            		itemstack.func_190918_g(1);
    	            		itemstack.func_77964_b(0);
    	            	}
    	                
    	                return true;
    	            }
    	        }
    		}
            
            // Reached when no block or entity could be sheared; the shears are not damaged.
            return false;
		}
	}
}
