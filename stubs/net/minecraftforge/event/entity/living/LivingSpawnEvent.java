// Stand-in for Forge 1.11.2 (not the real class): a mob spawning; CheckSpawn's result may deny it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingSpawnEvent extends LivingEvent
{
	private final World world;
	private final float x, y, z;

	public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z)
	{
		super(entity);
		this.world = world; this.x = x; this.y = y; this.z = z;
	}

	public World getWorld() { return world; }

	@Event.HasResult
	public static class CheckSpawn extends LivingSpawnEvent
	{
		public CheckSpawn(EntityLiving entity, World world, float x, float y, float z) { super(entity, world, x, y, z); }
	}
}
