/*
 * PatchLoader builds all twelve patches when Registry is first touched, in declaration order. A
 * missing or failing patch class throws during that initialization, and after that the JVM reports
 * NoClassDefFoundError on any further use of Registry. A patch constructor that reads a field
 * declared below its own sees null, because the class is still initializing.
 */
package sandro.Core.PatchRegistry;

import sandro.Core.PatchLibrary.PatchLoader;
import sandro.Core.PatchRegistry.IRegistry.IConfigRegistry;
import sandro.Core.PatchRegistry.IRegistry.ICraftingRegistry;
import sandro.Core.PatchRegistry.IRegistry.IDispenserRegistry;
import sandro.Core.PatchRegistry.IRegistry.IFurnaceRegistry;
import sandro.Core.PatchRegistry.IRegistry.IGameInfo;
import sandro.Core.PatchRegistry.IRegistry.IGameRegistry;
import sandro.Core.PatchRegistry.IRegistry.IModuleRegistry;
import sandro.Core.PatchRegistry.IRegistry.INetworkRegistry;
import sandro.Core.PatchRegistry.IRegistry.IPatchLibrary;
import sandro.Core.PatchRegistry.IRegistry.IRegistryLibrary;
import sandro.Core.PatchRegistry.IRegistry.ISaveRegistry;
import sandro.Core.PatchRegistry.IRegistry.IToastRegistry;

/**
 * The version's implementation of each registry, loaded from the Core.Patch package of the
 * running Minecraft version.
 */
public class Registry {
	/**
	 * Main relays each lifecycle event here before its IMain patch.
	 */
	public static final IModuleRegistry MODULE = (IModuleRegistry) PatchLoader.getPatch("Core.Patch", "ModuleRegistry");
	public static final IGameRegistry GAME = (IGameRegistry) PatchLoader.getPatch("Core.Patch", "GameRegistry");
	public static final IRegistryLibrary LIBRARY = (IRegistryLibrary) PatchLoader.getPatch("Core.Patch", "RegistryLibrary");
	public static final INetworkRegistry NETWORK = (INetworkRegistry) PatchLoader.getPatch("Core.Patch", "NetworkRegistry");
	/**
	 * BlockStairsFix sets its registry name through this.
	 */
	public static final IPatchLibrary PATCH = (IPatchLibrary) PatchLoader.getPatch("Core.Patch", "PatchLibrary");
	/**
	 * ConfigHandler.loadFile finds the config directory here.
	 */
	public static final IGameInfo INFO = (IGameInfo) PatchLoader.getPatch("Core.Patch", "GameInfo");
	public static final ISaveRegistry SAVE = (ISaveRegistry) PatchLoader.getPatch("Core.Patch", "SaveRegistry");
	public static final ICraftingRegistry CRAFTING = (ICraftingRegistry) PatchLoader.getPatch("Core.Patch", "CraftingRegistry");
	public static final IDispenserRegistry DISPENSER = (IDispenserRegistry) PatchLoader.getPatch("Core.Patch", "DispenserRegistry");
	public static final IFurnaceRegistry FURNACE = (IFurnaceRegistry) PatchLoader.getPatch("Core.Patch", "FurnaceRegistry");
	public static final IToastRegistry TOAST = (IToastRegistry) PatchLoader.getPatch("Core.Patch", "ToastRegistry");
	/**
	 * Declared last, so a patch above that reads CONFIG in its constructor gets null.
	 */
	public static final IConfigRegistry CONFIG = (IConfigRegistry) PatchLoader.getPatch("Core.Patch", "ConfigRegistry");
}
