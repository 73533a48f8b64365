// Stand-in for Minecraft 1.11.2 (not the real class): a block with a tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Block events never reach the tile entity here, unlike Minecraft's container block.
 */
public abstract class BlockContainer extends Block implements ITileEntityProvider
{
	protected BlockContainer(Material material) { super(material); }
}
