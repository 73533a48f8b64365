/*
 * The constructor settles the running side and the version's IMain before Forge sends any event,
 * so every handler below can read both. Server start reaches the modules and the patch; server
 * stop reaches only the patch.
 */
package sandro.Core;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

import sandro.Core.PatchLibrary.PatchLoader;
import sandro.Core.PatchRegistry.IRegistry.IMain;
import sandro.Core.PatchRegistry.Registry;

/**
 * The core mod. It hands each lifecycle event first to the registered modules, then to the
 * version's IMain patch, then to that patch's hooks for the running side.
 */
@Mod(modid = Main.MODID, name = "Sandro's Core", version = "1.0")
public class Main {

	public static final String MODID = "sandro";

	@Mod.Instance(MODID)
	public static Main INSTANCE;

	/**
	 * Set once in the constructor from the physical side, so a single-player game takes the client
	 * branches although it also runs an integrated server.
	 */
	public static boolean isClient;

	private final IMain main;

	public Main() {
		isClient = FMLCommonHandler.instance().getSide().isClient();
		// If no class exists for this version, PatchLoader throws a RuntimeException and the mod
		// fails to construct.
		main = (IMain) PatchLoader.getPatch("Core.Patch", "Main");
		main.onConstruct();
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		// Set before the module and patch pre-init so that PatchLoader.getAnnotation, which reads
		// this table, works from inside them.
		PatchLoader.setAnnotationData(e.getAsmData());
		Registry.MODULE.preInit(e);
		main.preInit(e);
		if (isClient)
			main.clientPreInit(e);
		else
			main.serverPreInit(e);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		Registry.MODULE.init(e);
		main.init(e);
		if (isClient)
			main.clientInit(e);
		else
			main.serverInit(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		Registry.MODULE.postInit(e);
		main.postInit(e);
		if (isClient)
			main.clientPostInit(e);
		else
			main.serverPostInit(e);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent e) {
		Registry.MODULE.serverStart(e);
		main.serverLoad(e);
	}

	@Mod.EventHandler
	public void serverStop(FMLServerStoppingEvent e) {
		main.serverStop(e);
	}
}
