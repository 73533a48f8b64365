/*
 * Sends a furnace cart's state through Registry.NETWORK when a player starts tracking it, provided
 * the cart's field_72995_K is false. As the chunk-loading callback, it releases every ticket
 * handed to ticketLoaded.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedMinecarts;

import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import sandro.Core.PatchLibrary.ChunkLoading.ChunkLoader;
import sandro.Core.PatchLibrary.ChunkLoading.IChunkLoadingCallback;
import sandro.Core.PatchRegistry.Registry;

public class FurnaceMinecartEventHandler implements IChunkLoadingCallback
{

	@SubscribeEvent
	public void startTracking(PlayerEvent.StartTracking event)
	{
		if(event.getTarget() instanceof EntityMinecartFurnaceFix)
		{
			EntityMinecartFurnaceFix cart = (EntityMinecartFurnaceFix) event.getTarget();
			if(!cart.field_70170_p.field_72995_K)
				Registry.NETWORK.sendEntityMessage(cart);
		}
	}

	/**
	 * No ticket is kept here; a cart requests a fresh one in forceChunkLoading when it next needs
	 * forced chunks.
	 */
	@Override
	public void ticketLoaded(ForgeChunkManager.Ticket ticket) {
		ChunkLoader.releaseTicket(ticket);
	}
}
