// Stand-in for Forge 1.11.2 (not the real class): chunk tickets: chunks a mod keeps forced, saved with the world and handed back to the mod at load.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.SetMultimap;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

/**
 * Saved tickets are kept in memory by dimension only, unlike Forge, which writes them to
 * forcedchunks.dat in the world folder.
 */
public class ForgeChunkManager
{
	private static final Map<Object, LoadingCallback> callbacks = new HashMap<Object, LoadingCallback>();
	private static final Map<World, SetMultimap<ChunkPos, Ticket>> forced = new HashMap<World, SetMultimap<ChunkPos, Ticket>>();
	private static final Map<World, List<Ticket>> tickets = new HashMap<World, List<Ticket>>();
	private static final Map<Integer, List<Ticket>> saved = new HashMap<Integer, List<Ticket>>();

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) { callbacks.put(mod, callback); }

	/** Null when the mod has no loading callback, as Forge refuses such requests. */
	public static Ticket requestTicket(Object mod, World world, Type type)
	{
		// No per-mod ticket limit applies here, unlike Forge, which returns null once a mod
		// reaches its configured maximum number of tickets.
		if (!callbacks.containsKey(mod)) return null;
		Ticket ticket = new Ticket(mod, type, world);
		ticketsOf(world).add(ticket);
		return ticket;
	}

	public static void releaseTicket(Ticket ticket)
	{
		for (ChunkPos pos : ticket.getChunkList()) unforceChunk(ticket, pos);
		ticketsOf(ticket.world).remove(ticket);
	}

	public static void forceChunk(Ticket ticket, ChunkPos pos)
	{
		// An entity ticket with no bound entity still forces chunks here; Forge throws in that
		// case.
		if (ticket.chunks.contains(pos)) return;
		ticket.chunks.add(pos);
		forcedOf(ticket.world).put(pos, ticket);
		while (ticket.chunks.size() > ticket.maxDepth) unforceChunk(ticket, ticket.chunks.iterator().next());
	}

	public static void unforceChunk(Ticket ticket, ChunkPos pos)
	{
		ticket.chunks.remove(pos);
		forcedOf(ticket.world).remove(pos, ticket);
	}

	public static void reorderChunk(Ticket ticket, ChunkPos pos)
	{
		if (ticket.chunks.remove(pos)) ticket.chunks.add(pos);
	}

	public static ImmutableSetMultimap<ChunkPos, Ticket> getPersistentChunksFor(World world) { return ImmutableSetMultimap.copyOf(forcedOf(world)); }

	/** Remembers the world's tickets as a save would. */
	public static void saveWorld(World world) { saved.put(world.field_73011_w.getDimension(), new ArrayList<Ticket>(ticketsOf(world))); }

	/** Restores the saved tickets of the world and hands each mod its own. */
	public static void loadWorld(World world)
	{
		List<Ticket> old = saved.remove(world.field_73011_w.getDimension());
		if (old == null) return;
		Map<Object, List<Ticket>> byMod = new HashMap<Object, List<Ticket>>();
		for (Ticket t : old)
		{
			Ticket ticket = new Ticket(t.mod, t.type, world);
			ticket.maxDepth = t.maxDepth;
			ticketsOf(world).add(ticket);
			for (ChunkPos pos : t.chunks) forceChunk(ticket, pos);
			if (!byMod.containsKey(t.mod)) byMod.put(t.mod, new ArrayList<Ticket>());
			byMod.get(t.mod).add(ticket);
		}
		for (Map.Entry<Object, List<Ticket>> e : byMod.entrySet())
			if (callbacks.containsKey(e.getKey())) callbacks.get(e.getKey()).ticketsLoaded(e.getValue(), world);
	}

	private static SetMultimap<ChunkPos, Ticket> forcedOf(World world)
	{
		if (!forced.containsKey(world)) forced.put(world, HashMultimap.<ChunkPos, Ticket>create());
		return forced.get(world);
	}

	private static List<Ticket> ticketsOf(World world)
	{
		if (!tickets.containsKey(world)) tickets.put(world, new ArrayList<Ticket>());
		return tickets.get(world);
	}

	public interface LoadingCallback
	{
		void ticketsLoaded(List<Ticket> tickets, World world);
	}

	public enum Type { NORMAL, ENTITY }

	public static class Ticket
	{
		private final Object mod;
		private final Type type;
		public final World world;
		private final Set<ChunkPos> chunks = new LinkedHashSet<ChunkPos>();
		private int maxDepth = 25;
		private Entity entity;

		Ticket(Object mod, Type type, World world) { this.mod = mod; this.type = type; this.world = world; }

		public void setChunkListDepth(int depth) { maxDepth = depth; }
		public int getChunkListDepth() { return maxDepth; }
		public void bindEntity(Entity entity) { this.entity = entity; }
		public Entity getEntity() { return entity; }
		public Type getType() { return type; }
		public ImmutableSet<ChunkPos> getChunkList() { return ImmutableSet.copyOf(chunks); }
	}
}
