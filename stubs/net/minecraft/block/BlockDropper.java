// Stand-in for Minecraft 1.11.2 (not the real class): the dropper: a dispenser that always drops.
package net.minecraft.block;

import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDropper;
import net.minecraft.world.World;

public class BlockDropper extends BlockDispenser
{
	private final IBehaviorDispenseItem dropBehavior = new BehaviorDefaultDispenseItem();

	/**
	 * Never puts items into a container in front, unlike Minecraft's dropper, and always drops
	 * them.
	 */
	protected IBehaviorDispenseItem func_149940_a(ItemStack stack) { return dropBehavior; }
	public TileEntity func_149915_a(World world, int meta) { return new TileEntityDropper(); }
}
