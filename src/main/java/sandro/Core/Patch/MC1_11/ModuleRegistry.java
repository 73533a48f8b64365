/*
 * Relays each lifecycle event to every registered module, and groups modules for settings files.
 * Each registerConfig call claims the modules added since the previous call and registers one
 * ConfigHandler whose load feeds exactly that group. A mod therefore registers its modules before
 * calling registerConfig; modules added afterwards wait for a later call.
 */
package sandro.Core.Patch.MC1_11;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchLibrary.Config.ConfigHandler;
import sandro.Core.PatchRegistry.IRegistry.IModuleRegistry;
import sandro.Core.PatchRegistry.Registry;

/**
 * Modules in registration order; every lifecycle event reaches them in that order.
 */
public class ModuleRegistry implements IModuleRegistry {

	private final ArrayList<Module> modules = new ArrayList<Module>();
	/** How many modules have a settings file already. */
	private int configured;

	@Override
	public void registerModule(Module module) {
		modules.add(module);
	}

	@Override
	public void registerConfig(String name, String version) {
		// A copy rather than a view, because a subList view stops working once modules grows.
		// Example: configured 2 with five modules gives this file modules 2 to 4, and configured
		// becomes 5.
		final List<Module> own = new ArrayList<Module>(modules.subList(configured, modules.size()));
		configured = modules.size();
		Registry.CONFIG.registerConfig(new ConfigHandler(name, version) {
			@Override
			public void load() {
				for (Module module : own)
					module.loadConfig(this);
			}
		});
	}

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		for (Module module : modules)
			module.preInit(e);
	}

	@Override
	public void init(FMLInitializationEvent e) {
		for (Module module : modules)
			module.init(e);
	}

	@Override
	public void postInit(FMLPostInitializationEvent e) {
		for (Module module : modules)
			module.postInit(e);
	}

	@Override
	public void serverStart(FMLServerStartingEvent e) {
		for (Module module : modules)
			module.serverStart(e);
	}
}
