/*
 * Forwards ticket and chunk calls to ForgeChunkManager under Main.INSTANCE, so every ticket
 * belongs to the core mod and Main must already be constructed. registerCallback installs the
 * single Forge loading callback lazily, and that callback reads the static list when tickets are
 * restored.
 */
package sandro.Core.PatchLibrary.ChunkLoading;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

import sandro.Core.Main;

/**
 * Chunk tickets of the core mod through ForgeChunkManager. Tickets restored at load go to every
 * registered callback.
 */
public class ChunkLoader {

	private static final List<IChunkLoadingCallback> callbacks = new ArrayList<IChunkLoadingCallback>();

	public static void registerCallback(IChunkLoadingCallback callback) {
		// Forge keeps one callback per mod, so it is set only on the first registration; callbacks
		// added after tickets were restored miss those tickets.
		if (callbacks.isEmpty()) {
			ForgeChunkManager.setForcedChunkLoadingCallback(Main.INSTANCE, new ForgeChunkManager.LoadingCallback() {
				@Override
				public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world) {
					// Tickets form the outer loop and callbacks the inner one: tickets A, B with
					// callbacks c1, c2 run c1(A), c2(A), c1(B), c2(B).
					for (ForgeChunkManager.Ticket ticket : tickets)
						for (IChunkLoadingCallback c : callbacks)
							c.ticketLoaded(ticket);
				}
			});
		}
		callbacks.add(callback);
	}

	/** A ticket keeping at most depth chunks, or null when Forge refuses one. */
	public static ForgeChunkManager.Ticket requestTicket(World world, ForgeChunkManager.Type type, int depth) {
		ForgeChunkManager.Ticket ticket = ForgeChunkManager.requestTicket(Main.INSTANCE, world, type);
		if (ticket != null)
			ticket.setChunkListDepth(depth);
		return ticket;
	}

	public static void releaseTicket(ForgeChunkManager.Ticket ticket) {
		ForgeChunkManager.releaseTicket(ticket);
	}

	public static void forceChunk(ForgeChunkManager.Ticket ticket, ChunkPos pos) {
		ForgeChunkManager.forceChunk(ticket, pos);
	}

	public static void unforceChunk(ForgeChunkManager.Ticket ticket, ChunkPos pos) {
		ForgeChunkManager.unforceChunk(ticket, pos);
	}

	public static void reorderChunk(ForgeChunkManager.Ticket ticket, ChunkPos pos) {
		ForgeChunkManager.reorderChunk(ticket, pos);
	}
}
