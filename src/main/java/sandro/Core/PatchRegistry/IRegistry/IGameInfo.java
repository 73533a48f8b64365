/*
 * Answers questions about the game; ConfigHandler places its settings files under getConfigDir.
 */
package sandro.Core.PatchRegistry.IRegistry;

import java.io.File;

import net.minecraft.world.World;

public interface IGameInfo {
	World getWorld();
	World getWorld(int worldIndex);
	boolean isModInstalled(String modname);
	String getMCVersion();
	File getConfigDir();
}
