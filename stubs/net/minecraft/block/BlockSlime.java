// Stand-in for Minecraft 1.11.2 (not the real class): the slime block (sticky for pistons through Block.isStickyBlock).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSlime extends Block
{
	public BlockSlime() { super(Material.field_151571_B); }
}
