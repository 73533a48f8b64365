// Stand-in for Minecraft 1.11.2 (not the real class): a chunk column, only its position.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk
{
	private final World world;
	public final int field_76635_g, field_76647_h;

	public Chunk(World world, int x, int z) { this.world = world; field_76635_g = x; field_76647_h = z; }
}
