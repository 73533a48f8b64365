// Stand-in for Minecraft 1.11.2 (not the real class): an entity's synced data entries, keyed by per-class ids.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.Entity;

public class EntityDataManager
{
	private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<Class<? extends Entity>, Integer>();

	private final Entity entity;
	private final Map<Integer, DataEntry<?>> entries = new HashMap<Integer, DataEntry<?>>();
	private boolean dirty;

	public EntityDataManager(Entity entity)
	{
		this.entity = entity;
	}

	/**
	 * createKey: the next id for the class; a class's first key continues after the nearest
	 * superclass that already made keys (0 when none did). Ids above 254 are refused.
	 */
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer)
	{
		int id;
		if (NEXT_ID_MAP.containsKey(clazz))
		{
			id = NEXT_ID_MAP.get(clazz).intValue() + 1;
		}
		else
		{
			int start = 0;
			Class<?> c = clazz;
			while (c != Entity.class && c != null)
			{
				c = c.getSuperclass();
				if (NEXT_ID_MAP.containsKey(c))
				{
					start = NEXT_ID_MAP.get(c).intValue() + 1;
					break;
				}
			}
			id = start;
		}
		if (id > 254)
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		NEXT_ID_MAP.put(clazz, Integer.valueOf(id));
		return serializer.func_187161_a(id);
	}

	/** register: adds the key with its first value; a second key with the same id is refused. */
	public <T> void func_187214_a(DataParameter<T> key, T value)
	{
		int id = key.func_187155_a();
		if (id > 254)
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
		if (this.entries.containsKey(Integer.valueOf(id)))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		this.entries.put(Integer.valueOf(id), new DataEntry<T>(value));
	}

	@SuppressWarnings("unchecked")
	private <T> DataEntry<T> getEntry(DataParameter<T> key)
	{
		DataEntry<?> entry = this.entries.get(Integer.valueOf(key.func_187155_a()));
		if (entry == null)
			throw new IllegalArgumentException("Getting synched entity data: unregistered data parameter id " + key.func_187155_a()
					+ (this.entity == null ? "" : " for " + this.entity.getClass().getName()));
		return (DataEntry<T>) entry;
	}

	/** get */
	public <T> T func_187225_a(DataParameter<T> key)
	{
		return this.getEntry(key).value;
	}

	/** set: a different value is stored and marks the manager dirty. */
	public <T> void func_187227_b(DataParameter<T> key, T value)
	{
		DataEntry<T> entry = this.getEntry(key);
		if (!Objects.equals(value, entry.value))
		{
			entry.value = value;
			this.dirty = true;
		}
	}

	/** isDirty */
	public boolean func_187223_a()
	{
		return this.dirty;
	}

	static class DataEntry<T>
	{
		T value;

		DataEntry(T value)
		{
			this.value = value;
		}
	}
}
