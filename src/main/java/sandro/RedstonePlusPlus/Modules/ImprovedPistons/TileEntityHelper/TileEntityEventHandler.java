/*
 * Flushes TileEntityHelper's queued block changes on every world tick event it receives, without
 * checking phase or world.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TileEntityEventHandler
{
	@SubscribeEvent
	public void onTickEvent(TickEvent.WorldTickEvent event)
	{
		TileEntityHelper.callDelayedUpdates();
	}

}
