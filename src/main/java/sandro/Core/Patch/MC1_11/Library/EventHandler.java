/*
 * Replaces entities as they join a world: when the entity's class has a substitute in
 * Registry.LIBRARY.subEntityMap, or when it is an item entity whose stack's item has a substitute
 * in RegistryLibrary.subItemMap, a replacement is spawned at the original's coordinates and the
 * original join is cancelled. Both checks run on every join event, one after the other.
 */
package sandro.Core.Patch.MC1_11.Library;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import sandro.Core.Patch.MC1_11.RegistryLibrary;
import sandro.Core.PatchRegistry.Registry;

public class EventHandler
{
	@SubscribeEvent
	public void onEntitySpawn(EntityJoinWorldEvent event)
	{
		Entity entity = event.getEntity();
		Class<? extends Entity> entityClass = entity.getClass();
		if(Registry.LIBRARY.subEntityMap.containsKey(entityClass))
		{
			World world = entity.field_70170_p;
			Entity newEntity;
			try {
				Class<? extends Entity> newEntityClass = Registry.LIBRARY.subEntityMap.get(entityClass);
				// The mapped class needs an accessible no-argument constructor; if creating it
				// throws, the trace is printed, nothing is spawned and the original entity is not
				// cancelled.
				newEntity = newEntityClass.newInstance();
				
				newEntity.func_70029_a(world);
				newEntity.field_71093_bK = world.field_73011_w.getDimension();
				newEntity.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
				
				world.func_72838_d(newEntity);
				event.setCanceled(true);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		
		if(entity instanceof EntityItem)
		{
			EntityItem ei = (EntityItem)entity;
			ItemStack itemstack = ei.func_92059_d();
			if(RegistryLibrary.subItemMap.containsKey(itemstack.func_77973_b()))
			{
				// The substitute stack then takes three values read from the original stack before
				// a new item entity is built around it.
				ItemStack stack = new ItemStack(RegistryLibrary.subItemMap.get(itemstack.func_77973_b()));
				stack.func_190920_e(itemstack.func_190916_E());
				stack.func_77964_b(itemstack.func_77952_i());
				stack.func_77982_d(itemstack.func_77978_p());
				
				World world = entity.field_70170_p;
				EntityItem newEntity = new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, stack);
				world.func_72838_d(newEntity);
				event.setCanceled(true);
			}
		}
    }
}
