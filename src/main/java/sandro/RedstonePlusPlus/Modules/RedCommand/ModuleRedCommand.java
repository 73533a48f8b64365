/*
 * Sets up the enable, disable and killall commands. preInit registers the event handler. On each
 * server start, the handler is handed the server and loads its saved data, and only then are the
 * three commands registered on that start event.
 */
package sandro.RedstonePlusPlus.Modules.RedCommand;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.RedCommand.RedCommandDisable;
import sandro.RedstonePlusPlus.RedCommand.RedCommandEnable;
import sandro.RedstonePlusPlus.RedCommand.RedCommandEventHandler;
import sandro.RedstonePlusPlus.RedCommand.RedCommandKillall;

/**
 * The enable, disable and killall commands, with the saved weather, nightfall and mob spawning
 * switches they set.
 */
public class ModuleRedCommand extends Module {
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		Registry.GAME.registerEventHandler(new RedCommandEventHandler(), 1);
	}
	
	@Override
	public void serverStart(FMLServerStartingEvent e) {
		// Kept in a static field of the handler and set anew on every server start, before the
		// saved data is loaded.
		RedCommandEventHandler.server = e.getServer();
		RedCommandEventHandler.loadSaveData();
		Registry.GAME.registerCommand(e, new RedCommandEnable());
		Registry.GAME.registerCommand(e, new RedCommandDisable());
		Registry.GAME.registerCommand(e, new RedCommandKillall());
	}
	
}
