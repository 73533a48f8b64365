// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the server's world: tracks which players see which entities.
package net.minecraft.world;

import java.io.File;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	private final MinecraftServer server;
	private final EntityTracker tracker = new EntityTracker(this);

	public WorldServer(MinecraftServer server, File saveDir, int dimension)
	{
		super(false, dimension, saveDir == null ? null : new File(saveDir, "data"));
		this.server = server;
	}

	public EntityTracker func_73039_n() { return tracker; }

	protected void onEntityAdded(Entity entity) { tracker.func_72786_a(entity); }
}
