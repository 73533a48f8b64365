/*
 * Half obsidian slab: returns false from func_176552_j, so BlockObsidianSlab gives it a top or
 * bottom half.
 */
package sandro.RedstonePlusPlus.Obsidian;

import net.minecraft.creativetab.CreativeTabs;

public class BlockHalfObsidianSlab extends BlockObsidianSlab {
	
	public BlockHalfObsidianSlab(String name, CreativeTabs tab) {
		super(name, tab);
	}
	
	@Override
	public boolean func_176552_j() {
		return false;
	}
	
}
