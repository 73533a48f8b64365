/*
 * Double obsidian slab: returns true from func_176552_j, so BlockObsidianSlab builds it without
 * the half property.
 */
package sandro.RedstonePlusPlus.Obsidian;

import net.minecraft.creativetab.CreativeTabs;

public class BlockDoubleObsidianSlab extends BlockObsidianSlab {
	
	public BlockDoubleObsidianSlab(String name, CreativeTabs tab) {
		super(name, tab);
	}
	
	@Override
	public boolean func_176552_j() {
		return true;
	}
	
}
