// Stand-in for Minecraft 1.11.2 + Forge (not the real class): an animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityLiving
{
	public EntityAnimal(World world) { super(world); }
}
