// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a chest's 27 slots.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntityInventory
{
	public TileEntityChest() { super(27); }

	/**
	 * Empty here, so chests never join into double chests as in Minecraft.
	 */
	public void func_145979_i() { }
}
