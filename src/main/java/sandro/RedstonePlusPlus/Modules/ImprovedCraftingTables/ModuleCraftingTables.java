package sandro.RedstonePlusPlus.Modules.ImprovedCraftingTables;

import net.minecraft.block.BlockWorkbench;
import net.minecraft.init.Blocks;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchLibrary.PatchLoader;
import sandro.Core.PatchRegistry.Registry;

/**
 * The crafting table, swapped for one that keeps its grid and works with hoppers.
 */
public class ModuleCraftingTables extends Module {
	
	/**
	 * Loaded from PatchLoader by name and cast, so the patch class must extend BlockWorkbench.
	 */
	public static final BlockWorkbench CRAFTING_TABLE = (BlockWorkbench) PatchLoader.getPatch("RedstonePlusPlus.Patch", "CraftingTableFix.BlockCraftingTableFix");
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		// Both patch classes are found by these strings, so renaming either class breaks the swap
		// or the tile entity registration.
		Registry.GAME.subBlock(Blocks.field_150462_ai, CRAFTING_TABLE);
		Registry.GAME.registerTileEntity(PatchLoader.getPatchClass("RedstonePlusPlus.Patch", "CraftingTableFix.TileEntityCraftingTable"), "crafting_table");
	}
	
}
