// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a command block minecart.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartCommandBlock extends EntityMinecart
{
	public EntityMinecartCommandBlock(World world) { super(world); }
	public EntityMinecartCommandBlock(World world, double x, double y, double z) { super(world, x, y, z); }

	public EntityMinecart.Type func_184264_v() { return EntityMinecart.Type.COMMAND_BLOCK; }
}
