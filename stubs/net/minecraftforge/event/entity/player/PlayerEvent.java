// Stand-in for Forge 1.11.2 (not the real class): an event about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	private final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player) { super(player); entityPlayer = player; }

	public EntityPlayer getEntityPlayer() { return entityPlayer; }

	public static class StartTracking extends PlayerEvent
	{
		private final Entity target;

		public StartTracking(EntityPlayer player, Entity target) { super(player); this.target = target; }

		public Entity getTarget() { return target; }
	}
}
