// Stand-in for Minecraft 1.11.2 (not the real class): the crafting table; the vanilla screen is not part of this stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWorkbench extends Block
{
	public BlockWorkbench() { super(Material.field_151575_d); func_149711_c(2.5F); }
}
