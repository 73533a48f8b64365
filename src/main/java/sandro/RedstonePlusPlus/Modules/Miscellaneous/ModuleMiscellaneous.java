/*
 * Adds obsidian slabs and stairs. The three block instances are built when the class loads, and
 * preInit registers the half and double slab as a pair and the stairs on their own. init then adds
 * one shaped recipe for each, named by the block's registry name.
 */
package sandro.RedstonePlusPlus.Modules.Miscellaneous;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Obsidian.BlockDoubleObsidianSlab;
import sandro.RedstonePlusPlus.Obsidian.BlockHalfObsidianSlab;
import sandro.RedstonePlusPlus.Obsidian.BlockObsidianStairs;

/**
 * Obsidian slabs and stairs, and their recipes.
 */
public class ModuleMiscellaneous extends Module {
	
	public static final BlockHalfObsidianSlab HALF_SLAB_OBSIDIAN = new BlockHalfObsidianSlab("half_slab_obsidian", CreativeTabs.field_78030_b);
	public static final BlockDoubleObsidianSlab DOUBLE_SLAB_OBSIDIAN = new BlockDoubleObsidianSlab("double_slab_obsidian", CreativeTabs.field_78030_b);
	public static final BlockObsidianStairs STAIRS_OBSIDIAN = new BlockObsidianStairs("stairs_obsidian");
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		// The half slab is passed first, with its double slab second.
		Registry.GAME.registerHalfSlab(HALF_SLAB_OBSIDIAN, DOUBLE_SLAB_OBSIDIAN);
		Registry.GAME.registerBlock(STAIRS_OBSIDIAN);
	}
	
	@Override
	public void init(FMLInitializationEvent e) {
		// The pattern array holds the row strings first, then 'O' bound to a block: one row of
		// three gives six half slabs.
		Registry.CRAFTING.addShapedRecipe(new ItemStack(HALF_SLAB_OBSIDIAN, 6), HALF_SLAB_OBSIDIAN.getRegistryName().toString(), new Object[] {"OOO", 'O', Blocks.field_150343_Z});
		// The three rows hold 1 + 2 + 3 = 6 'O' cells, laid as a staircase, and give four stairs.
		Registry.CRAFTING.addShapedRecipe(new ItemStack(STAIRS_OBSIDIAN, 4), STAIRS_OBSIDIAN.getRegistryName().toString(), new Object[] {"  O"," OO","OOO", 'O', Blocks.field_150343_Z});
	}
	
}
