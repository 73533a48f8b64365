package sandro.Core.PatchRegistry.IRegistry;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import sandro.Core.PatchLibrary.Module;

public interface IModuleRegistry {
	/**
	 * Registration order is the order of events and of settings files.
	 */
	void registerModule(Module module);
	/** Loads the settings file of the given name at once for the modules registered since the last call. */
	void registerConfig(String name, String version);
	void preInit(FMLPreInitializationEvent e);
	void init(FMLInitializationEvent e);
	void postInit(FMLPostInitializationEvent e);
	void serverStart(FMLServerStartingEvent e);
}
