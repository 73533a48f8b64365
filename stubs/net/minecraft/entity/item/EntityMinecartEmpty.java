// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a rideable minecart.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartEmpty extends EntityMinecart
{
	public EntityMinecartEmpty(World world) { super(world); }
	public EntityMinecartEmpty(World world, double x, double y, double z) { super(world, x, y, z); }

	public EntityMinecart.Type func_184264_v() { return EntityMinecart.Type.RIDEABLE; }
}
