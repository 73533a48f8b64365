/*
 * Serves as the mod's entry class. Its constructor registers the feature modules and the config,
 * loads and runs an init patch by name, and installs a GUI handler that is also loaded by name.
 * Pre-initialization then stores the mod logger and collects every object annotated as a plugin.
 * The movable registry later reads that plugin list.
 */
package sandro.RedstonePlusPlus;

import java.util.List;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;

import org.apache.logging.log4j.Logger;

import sandro.Core.PatchLibrary.IPatch;
import sandro.Core.PatchLibrary.PatchLoader;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.RedstonePlusPlusPlugin;
import sandro.RedstonePlusPlus.Modules.ImprovedCraftingTables.ModuleCraftingTables;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.ModuleDispensers;
import sandro.RedstonePlusPlus.Modules.ImprovedMinecarts.ModuleMinecarts;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons;
import sandro.RedstonePlusPlus.Modules.ImprovedSigns.ModuleSigns;
import sandro.RedstonePlusPlus.Modules.ImprovedSkulls.ModuleSkulls;
import sandro.RedstonePlusPlus.Modules.Miscellaneous.ModuleMiscellaneous;
import sandro.RedstonePlusPlus.Modules.RedCommand.ModuleRedCommand;

/**
 * The dependency string makes this mod load after "sandro" and before "magnetpistons".
 */
@Mod(modid = RedMain.MODID, version = RedMain.VERSION, name = RedMain.NAME, dependencies = "after:sandro;before:magnetpistons", acceptedMinecraftVersions = "[1.11.2]")
public class RedMain {

	
	public static final String NAME = "Redstone++";
	public static final String MODID = "redstoneplusplus";
	public static final String VERSION = "1.3b";
	
	public static Logger LOGGER;
	
	/**
	 * Null until preInit runs, then holds every object carrying the RedstonePlusPlusPlugin
	 * annotation.
	 */
	public static List<Object> plugins;
	
	public RedMain() {
		Registry.MODULE.registerModule(new ModuleCraftingTables());
		Registry.MODULE.registerModule(new ModuleDispensers());
		Registry.MODULE.registerModule(new ModulePistons());
		Registry.MODULE.registerModule(new ModuleMinecarts());
		Registry.MODULE.registerModule(new ModuleRedCommand());
		Registry.MODULE.registerModule(new ModuleMiscellaneous());
		Registry.MODULE.registerModule(new ModuleSigns());
		Registry.MODULE.registerModule(new ModuleSkulls());

		// The config is registered only after all eight modules are registered.
		Registry.MODULE.registerConfig(NAME, VERSION);

		// The patch is looked up by package and class name and cast to IPatch. If the loaded
		// object is not an IPatch, the cast throws.
		IPatch patch = (IPatch) PatchLoader.getPatch("RedstonePlusPlus.Patch", "InitPatch");
		patch.init();
		
		Registry.GAME.registerGuiHandler((IGuiHandler) PatchLoader.getPatch("RedstonePlusPlus.Patch", "RedGuiHandler"));
	}
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// LOGGER stays null until this event, so code running earlier cannot log through it.
		LOGGER = event.getModLog();
		
		plugins = PatchLoader.getAnnotation(RedstonePlusPlusPlugin.class);
	}
	
}
