// Stand-in for Minecraft 1.11.2 (not the real class): a block facing one of four horizontal ways.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block
{
	public static final PropertyDirection field_185512_D = PropertyDirection.func_177712_a("facing", EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);

	protected BlockHorizontal(Material material) { super(material); }
}
