// Stand-in for Minecraft 1.11.2 (not the real class): drops stacks / inventories as item entities.
package net.minecraft.inventory;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper
{
	private static final Random RANDOM = new Random();

	public static void func_180175_a(World world, BlockPos pos, IInventory inventory)
	{
		func_180174_a(world, (double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), inventory);
	}

	public static void func_180176_a(World world, Entity entityAt, IInventory inventory)
	{
		func_180174_a(world, entityAt.field_70165_t, entityAt.field_70163_u, entityAt.field_70161_v, inventory);
	}

	private static void func_180174_a(World world, double x, double y, double z, IInventory inventory)
	{
		for (int i = 0; i < inventory.func_70302_i_(); ++i)
		{
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b())
			{
				func_180173_a(world, x, y, z, stack);
			}
		}
	}

	/** spawnItemStack: splits the stack into entities of 10..30 items; the given stack ends up empty. */
	public static void func_180173_a(World world, double x, double y, double z, ItemStack stack)
	{
		float fx = RANDOM.nextFloat() * 0.8F + 0.1F;
		float fy = RANDOM.nextFloat() * 0.8F + 0.1F;
		float fz = RANDOM.nextFloat() * 0.8F + 0.1F;

		while (!stack.func_190926_b())
		{
			ItemStack part = ItemStackHelper.split(stack, RANDOM.nextInt(21) + 10);
			EntityItem entity = new EntityItem(world, x + (double) fx, y + (double) fy, z + (double) fz, part);
			world.func_72838_d(entity);
		}
	}
}
