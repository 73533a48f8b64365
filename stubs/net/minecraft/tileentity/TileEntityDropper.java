// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the dropper's slots.
package net.minecraft.tileentity;

public class TileEntityDropper extends TileEntityDispenser
{
}
