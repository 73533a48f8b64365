// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a TNT minecart.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartTNT extends EntityMinecart
{
	public EntityMinecartTNT(World world) { super(world); }
	public EntityMinecartTNT(World world, double x, double y, double z) { super(world, x, y, z); }

	public EntityMinecart.Type func_184264_v() { return EntityMinecart.Type.TNT; }
}
