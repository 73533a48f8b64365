package sandro.Core.PatchRegistry.IRegistry;

import java.io.File;

import net.minecraft.world.World;

public interface IGameInfo {
	World getWorld();
	World getWorld(int dimention_id);
	boolean isModInstalled(String modname);
	String getMCVersion();
	File getConfigDir();
}
