// Stand-in for Forge 1.11.2 (not the real class): holds the running server and the side the host set.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private MinecraftServer server;
	private Side side = Side.SERVER;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	/** Stand-in: set by the host when it starts a server. */
	public void setMinecraftServer(MinecraftServer server) {
		this.server = server;
	}

	public Side getSide() {
		return side;
	}

	/** Stand-in: set by the host before the mods are constructed. */
	public void setSide(Side side) {
		this.side = side;
	}
}
