// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the wither's skull.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityWitherSkull extends Entity
{
	public EntityWitherSkull(World world) { super(world); func_70105_a(0.3125F, 0.3125F); }

	/**
	 * Registers no invulnerable flag, unlike Minecraft.
	 */
	protected void func_70088_a() { }
	protected void func_70037_a(NBTTagCompound compound) { }
	protected void func_70014_b(NBTTagCompound compound) { }
}
