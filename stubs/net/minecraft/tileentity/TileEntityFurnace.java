// Stand-in for Minecraft 1.11.2 (not the real class): only the static fuel table (burn times in ticks).
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityFurnace extends TileEntity
{
	/**
	 * getItemBurnTime: planks and wooden blocks 300, stick / bowl 100, sign 200, coal 1600, lava bucket 20000,
	 * blaze rod 2400; anything else asks the registered fuel handlers (GameRegistry.getFuelValue).
	 */
	public static int func_145952_a(ItemStack stack)
	{
		if (stack.func_190926_b()) return 0;
		Item item = stack.func_77973_b();
		Block block = Block.func_149634_a(item);
		// Minecraft also burns coal blocks (16000) and wooden slabs (150, not 300 as here).
		if (block != null && block != Blocks.field_150350_a && (block == Blocks.field_150344_f || block.func_176223_P().func_185904_a() == Material.field_151575_d)) return 300;
		if (item == Items.field_151055_y || item == Items.field_151054_z) return 100;
		if (item == Items.field_151155_ap) return 200;
		if (item == Items.field_151044_h) return 1600;
		if (item == Items.field_151129_at) return 20000;
		if (item == Items.field_151072_bj) return 2400;
		return GameRegistry.getFuelValue(stack);
	}

	/** isItemFuel */
	public static boolean func_145954_b(ItemStack stack) { return func_145952_a(stack) > 0; }
}
