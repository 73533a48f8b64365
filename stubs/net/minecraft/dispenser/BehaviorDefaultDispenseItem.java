// Stand-in for Minecraft 1.11.2 (not the real class): the default: one item is thrown out in front of the dispenser.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem
{
	public final ItemStack func_82482_a(IBlockSource source, ItemStack stack)
	{
		ItemStack result = func_82487_b(source, stack);
		// Unlike Minecraft, no smoke particles follow the sound.
		source.func_82618_k().func_175718_b(1000, source.func_180699_d(), 0);
		return result;
	}

	protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
	{
		EnumFacing facing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
		ItemStack one = stack.func_77979_a(1);
		func_82486_a(source.func_82618_k(), one, 6, facing, BlockDispenser.func_149939_a(source));
		return stack;
	}

	public static void func_82486_a(World world, ItemStack stack, int speed, EnumFacing facing, IPosition position)
	{
		double y = position.func_82617_b();
		if (facing.func_176740_k() == EnumFacing.Axis.Y) y -= 0.125D; else y -= 0.15625D;
		EntityItem item = new EntityItem(world, position.func_82615_a(), y, position.func_82616_c(), stack);
		double d = world.field_73012_v.nextDouble() * 0.1D + 0.2D;
		item.field_70159_w = facing.func_82601_c() * d;
		// Minecraft adds random spread scaled by speed to all three motions; here speed is
		// ignored.
		item.field_70181_x = 0.2D;
		item.field_70179_y = facing.func_82599_e() * d;
		world.func_72838_d(item);
	}
}
