package sandro.Core.PatchLibrary.ChunkLoading;

import net.minecraftforge.common.ForgeChunkManager;

/**
 * Told of each chunk ticket that Forge restores when a world loads.
 */
public interface IChunkLoadingCallback {
	/**
	 * Called for every restored ticket of the core mod, including tickets another callback
	 * requested.
	 */
	void ticketLoaded(ForgeChunkManager.Ticket ticket);
}
