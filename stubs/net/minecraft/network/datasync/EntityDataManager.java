// Stand-in for Minecraft 1.11.2 (not the real class): an entity's synced data entries, keyed by per-class ids.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static final Map<Class<?>, Integer> NEXT_ID_MAP = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Object> entries = new HashMap<Integer, Object>();

	public EntityDataManager(Entity entity) {
	}

	/** createKey: the next id for the class; a class's first key continues after the nearest superclass that made keys. */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = clazz; c != null; c = c == Entity.class ? null : c.getSuperclass()) {
			if (NEXT_ID_MAP.containsKey(c)) {
				id = NEXT_ID_MAP.get(c) + 1;
				break;
			}
		}
		// Ids have no upper limit here; Minecraft throws IllegalArgumentException once an id
		// passes 254.
		NEXT_ID_MAP.put(clazz, id);
		return serializer.func_187161_a(id);
	}

	/** register: adds the key with its first value; a second key with the same id is refused. */
	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (entries.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		entries.put(key.func_187155_a(), value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!entries.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Unregistered data parameter id " + key.func_187155_a());
		return (T) entries.get(key.func_187155_a());
	}

	/** set */
	public <T> void func_187227_b(DataParameter<T> key, T value) {
		func_187225_a(key);
		entries.put(key.func_187155_a(), value);
	}
}
