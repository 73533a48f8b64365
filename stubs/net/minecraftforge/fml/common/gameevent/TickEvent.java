// Stand-in for Forge 1.11.2 (not the real class): tick events around each server and world tick.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent extends Event
{
	public final Type type;
	public final Side side;
	public final Phase phase;

	public TickEvent(Type type, Side side, Phase phase) { this.type = type; this.side = side; this.phase = phase; }

	/**
	 * Type keeps all five values, but only the server and world tick subclasses exist here. Forge
	 * also defines client, player and render tick events.
	 */
	public enum Type { WORLD, PLAYER, CLIENT, SERVER, RENDER }
	public enum Phase { START, END }

	public static class ServerTickEvent extends TickEvent
	{
		public ServerTickEvent(Phase phase) { super(Type.SERVER, Side.SERVER, phase); }
	}

	public static class WorldTickEvent extends TickEvent
	{
		public final World world;

		public WorldTickEvent(Side side, Phase phase, World world) { super(Type.WORLD, side, phase); this.world = world; }
	}
}
