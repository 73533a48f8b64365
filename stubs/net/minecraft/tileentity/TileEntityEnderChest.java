// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the ender chest (no items of its own).
package net.minecraft.tileentity;

public class TileEntityEnderChest extends TileEntity
{
}
