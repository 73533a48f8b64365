// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a cow.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal
{
	public EntityCow(World world) { super(world); func_70105_a(0.9F, 1.4F); }
}
