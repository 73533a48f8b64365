/*
 * Swaps the furnace minecart entity for EntityMinecartFurnaceFix. It also wires one event handler
 * into both the event bus and the chunk loader callbacks, with a config switch read at load time.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedMinecarts;

import net.minecraft.entity.item.EntityMinecartFurnace;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchLibrary.ChunkLoading.ChunkLoader;
import sandro.Core.PatchLibrary.Config.ConfigHandler;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.RedMain;

/**
 * The furnace minecart, replaced by one with a fuel slot that keeps its chunks loaded.
 */
public class ModuleMinecarts extends Module {
	
	public static boolean enableChunkLoading;
	
	@Override
	public void loadConfig(ConfigHandler config) {
		config.addCategory("minecart", "Minecart Settings");
		// Defaults to true when the key is absent from the config.
		enableChunkLoading = config.getBool("enableChunkLoading", true, "Keep the chunks around a powered Furnace Minecart loaded.");
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		Registry.GAME.subEntity("furnace_minecart", RedMain.MODID, EntityMinecartFurnace.class, EntityMinecartFurnaceFix.class, 80, 3, true);
		// The same handler object serves both registrations, so any state it holds is shared
		// between events and chunk-loading callbacks.
		FurnaceMinecartEventHandler handler = new FurnaceMinecartEventHandler();
		Registry.GAME.registerEventHandler(handler, 1);
		ChunkLoader.registerCallback(handler);
	}
	
}
