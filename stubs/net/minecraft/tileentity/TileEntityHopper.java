// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a hopper's 5 slots (it moves no items here).
package net.minecraft.tileentity;

public class TileEntityHopper extends TileEntityInventory
{
	public TileEntityHopper() { super(5); }
}
