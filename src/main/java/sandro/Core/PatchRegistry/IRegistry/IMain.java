/*
 * Main calls onConstruct once from its constructor. In each of the three init phases it then calls
 * the common method followed by exactly one side variant: client on a physical client, server
 * otherwise. serverLoad and serverStop have no side variants.
 */
package sandro.Core.PatchRegistry.IRegistry;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

public interface IMain {
	void onConstruct();
	void preInit(FMLPreInitializationEvent e);
	void init(FMLInitializationEvent e);
	void postInit(FMLPostInitializationEvent e);
	void clientPreInit(FMLPreInitializationEvent e);
	void clientInit(FMLInitializationEvent e);
	void clientPostInit(FMLPostInitializationEvent e);
	void serverPreInit(FMLPreInitializationEvent e);
	void serverInit(FMLInitializationEvent e);
	void serverPostInit(FMLPostInitializationEvent e);
	void serverLoad(FMLServerStartingEvent event);
	void serverStop(FMLServerStoppingEvent event);
}
