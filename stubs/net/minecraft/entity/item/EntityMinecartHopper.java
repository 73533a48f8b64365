// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a hopper minecart (no inventory here).
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartHopper extends EntityMinecart
{
	public EntityMinecartHopper(World world) { super(world); }
	public EntityMinecartHopper(World world, double x, double y, double z) { super(world, x, y, z); }

	public EntityMinecart.Type func_184264_v() { return EntityMinecart.Type.HOPPER; }
}
