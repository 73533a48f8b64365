package sandro.Core.PatchLibrary;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import sandro.Core.PatchLibrary.Config.ConfigHandler;

/**
 * A part of a mod, registered with Registry.MODULE, which hands it its settings and every
 * lifecycle event.
 */
public abstract class Module {

	/**
	 * All hooks are empty, so a module overrides only what it needs. loadConfig is called only
	 * when a registerConfig call follows the module's registration.
	 */
	public void loadConfig(ConfigHandler config) {
	}

	public void preInit(FMLPreInitializationEvent e) {
	}

	public void init(FMLInitializationEvent e) {
	}

	public void postInit(FMLPostInitializationEvent e) {
	}

	public void serverStart(FMLServerStartingEvent e) {
	}
}
