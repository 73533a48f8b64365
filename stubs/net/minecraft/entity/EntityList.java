// Stand-in for Minecraft 1.11.2 + Forge (not the real class): entity names and classes, and creation from saved data.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityMinecartChest;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.item.EntityMinecartFurnace;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityList
{
	private static final Map<ResourceLocation, Class<? extends Entity>> BY_NAME = new HashMap<ResourceLocation, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, ResourceLocation> NAMES = new HashMap<Class<? extends Entity>, ResourceLocation>();

	static
	{
		register("item", EntityItem.class);
		register("item_frame", EntityItemFrame.class);
		register("minecart", EntityMinecartEmpty.class);
		register("chest_minecart", EntityMinecartChest.class);
		register("furnace_minecart", EntityMinecartFurnace.class);
		register("cow", EntityCow.class);
		register("mooshroom", EntityMooshroom.class);
		register("sheep", EntitySheep.class);
		register("wither", EntityWither.class);
		register("ender_dragon", EntityDragon.class);
		register("wither_skull", EntityWitherSkull.class);
	}

	private static void register(String name, Class<? extends Entity> clazz) { register(new ResourceLocation(name), clazz); }

	public static void register(ResourceLocation name, Class<? extends Entity> clazz)
	{
		BY_NAME.put(name, clazz);
		NAMES.put(clazz, name);
	}

	public static ResourceLocation func_191301_a(Entity entity) { return NAMES.get(entity.getClass()); }
	public static ResourceLocation func_191306_a(Class<? extends Entity> clazz) { return NAMES.get(clazz); }

	/**
	 * Only the eleven registered names can be created here. A reflection failure throws, while the
	 * game logs the problem and returns null.
	 */
	public static Entity func_75615_a(NBTTagCompound compound, World world)
	{
		Class<? extends Entity> clazz = BY_NAME.get(new ResourceLocation(compound.func_74779_i("id")));
		if (clazz == null) return null;
		try
		{
			Entity entity = clazz.getConstructor(World.class).newInstance(world);
			entity.func_70020_e(compound);
			return entity;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
