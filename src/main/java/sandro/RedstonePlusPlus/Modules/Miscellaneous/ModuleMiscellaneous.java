package sandro.RedstonePlusPlus.Modules.Miscellaneous;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Obsidian.BlockDoubleObsidianSlab;
import sandro.RedstonePlusPlus.Obsidian.BlockHalfObsidianSlab;
import sandro.RedstonePlusPlus.Obsidian.BlockObsidianStairs;

/**
 * Obsidian slabs and stairs.
 */
public class ModuleMiscellaneous extends Module {
	
	public static final BlockHalfObsidianSlab HALF_SLAB_OBSIDIAN = new BlockHalfObsidianSlab("half_slab_obsidian", CreativeTabs.field_78030_b);
	public static final BlockDoubleObsidianSlab DOUBLE_SLAB_OBSIDIAN = new BlockDoubleObsidianSlab("double_slab_obsidian", CreativeTabs.field_78030_b);
	public static final BlockObsidianStairs STAIRS_OBSIDIAN = new BlockObsidianStairs("stairs_obsidian");
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		Registry.GAME.registerHalfSlab(HALF_SLAB_OBSIDIAN, DOUBLE_SLAB_OBSIDIAN);
		Registry.GAME.registerBlock(STAIRS_OBSIDIAN);
	}
	
}
