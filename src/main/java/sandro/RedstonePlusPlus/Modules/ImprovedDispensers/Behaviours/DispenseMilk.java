/*
 * Turns a dispenser facing a cow or mooshroom into a filler. One item of Items.field_151133_ar
 * becomes a new Items.field_151117_aB stack. One item of Items.field_151054_z becomes
 * Items.field_151009_A, but only when the first animal found is an EntityMooshroom. Nothing is
 * done when the dispenser is empty.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.BlockDispenserFix;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.IDispenserBehaviour;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.ModuleDispensers;

public class DispenseMilk implements IDispenserBehaviour
{
	@Override
	public boolean attemptDispenseEmpty(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, EnumFacing dispenser_facing)
	{
		return false;
	}
	
	@Override
	public boolean attemptDispense(World world, BlockPos pos, IBlockState dispenser_state, TileEntityDispenser tileEntityDispenser, int slot, ItemStack itemstack, EnumFacing dispenser_facing)
	{
		BlockPos offset = pos.func_177972_a(dispenser_facing);
		ArrayList<EntityLiving> list = (ArrayList)world.func_72872_a(EntityMooshroom.class, BlockDispenserFix.field_185505_j.func_186670_a(offset));
		
		// Mooshrooms are looked up first and cows only if none were found. So whenever a mooshroom
		// is present, list.get(0) is one and the bowl branch can fire.
		if (list.isEmpty())
		{
			list = (ArrayList)world.func_72872_a(EntityCow.class, BlockDispenserFix.field_185505_j.func_186670_a(offset));
		}
		
		if (!list.isEmpty())
		{
			if (itemstack.func_77973_b() == Items.field_151133_ar)
			{
				// One item is taken before the result is passed to addItemStack along with the
				// slot it came from. Any other item skips both branches and falls through to
				// false.
				itemstack.func_190918_g(1);
				
				ModuleDispensers.DISPENSER.addItemStack(world, pos, dispenser_facing, tileEntityDispenser, slot, new ItemStack(Items.field_151117_aB));
				return true;
			}
			else if (itemstack.func_77973_b() == Items.field_151054_z && list.get(0) instanceof EntityMooshroom)
			{
				itemstack.func_190918_g(1);
				
				ModuleDispensers.DISPENSER.addItemStack(world, pos, dispenser_facing, tileEntityDispenser, slot, new ItemStack(Items.field_151009_A));
				return true;
			}
		}
		
		return false;
	}
}
