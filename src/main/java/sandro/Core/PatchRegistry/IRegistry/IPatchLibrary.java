/*
 * Helpers whose Minecraft calls differ between versions, so callers stay the same: registry names,
 * container sync, GUI text, box overlap, item damage, piston checks and block lookups.
 */
package sandro.Core.PatchRegistry.IRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;

public interface IPatchLibrary {
	/**
	 * BlockStairsFix sets its registry name through this.
	 */
	void setRegistryName(Object obj, String name);
	void sendWindowProperty(IContainerListener listener, Container containerIn, int varToUpdate, int newValue);
	void drawString(GuiContainer gui, String text, int x, int y, int color);
	boolean intersectsWith(AxisAlignedBB object, AxisAlignedBB other);
	boolean attemptDamageItem(ItemStack stack, int amount, Random random);
	/**
	 * Four checks on a single state: whether a piston may push it, destroy it, only push it, or
	 * stick to it.
	 */
	boolean pistonCanPush(IBlockState state);
	boolean pistonCanDestroy(IBlockState state);
	boolean pistonCanPushOnly(IBlockState state);
	boolean pistonCanStick(IBlockState state);
	/** The block registered under "modid:name", or null. */
	Block getBlockFromName(String name);
	/** Every registered block of the mod. */
	List<Block> getModBlockList(String modid);
}
