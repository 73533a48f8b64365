// Stand-in for Minecraft 1.11.2 + Forge (not the real class): which players see which entities; every player in the world sees every entity.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityTracker
{
	private final WorldServer world;

	public EntityTracker(WorldServer world) { this.world = world; }

	/** Starts tracking a new entity: each player that now sees another entity gets a StartTracking event. */
	public void func_72786_a(Entity entity)
	{
		if (entity instanceof EntityPlayerMP)
		{
			for (Entity other : world.field_72996_f)
				if (other != entity) MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking((EntityPlayer) entity, other));
		}
		else
		{
			for (EntityPlayer player : world.field_73010_i)
				if (player instanceof EntityPlayerMP) MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
		}
	}

	public Set<? extends EntityPlayer> getTrackingPlayers(Entity entity)
	{
		Set<EntityPlayerMP> players = new HashSet<EntityPlayerMP>();
		for (EntityPlayer player : world.field_73010_i)
			if (player != entity && player instanceof EntityPlayerMP && !player.field_70128_L) players.add((EntityPlayerMP) player);
		return players;
	}
}
