// Stand-in for Minecraft 1.11.2 + Forge (not the real class): names and ids of registered objects, with substitution.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V>
{
	private final Map<K, V> byName = new LinkedHashMap<K, V>();
	private final Map<V, K> names = new HashMap<V, K>();
	private final Map<Integer, V> byId = new HashMap<Integer, V>();
	private final Map<V, Integer> ids = new HashMap<V, Integer>();
	private int nextId;

	public void func_177775_a(int id, K key, V value)
	{
		// Accepts null keys and values; Minecraft rejects null in both.
		byName.put(key, value);
		names.put(value, key);
		byId.put(id, value);
		ids.put(value, id);
		nextId = Math.max(nextId, id + 1);
	}

	/** Registers under the next free id. */
	public void register(K key, V value)
	{
		if (byName.containsKey(key)) throw new IllegalArgumentException("The name " + key + " has been registered twice");
		func_177775_a(nextId, key, value);
	}

	/** Forge substitution: the name and id now give the replacement; the old object loses them. */
	public V substitute(K key, V replacement)
	{
		V old = byName.get(key);
		if (old == null) throw new IllegalArgumentException("Nothing registered as " + key);
		int id = ids.remove(old);
		names.remove(old);
		byName.put(key, replacement);
		names.put(replacement, key);
		byId.put(id, replacement);
		ids.put(replacement, id);
		return old;
	}

	public V func_82594_a(K key) { return byName.get(key); }
	public boolean func_148741_d(K key) { return byName.containsKey(key); }
	public K func_177774_c(V value) { return names.get(value); }
	public int func_148757_b(V value) { Integer i = ids.get(value); return i == null ? -1 : i; }
	public V func_148754_a(int id) { return byId.get(id); }
	public Iterator<V> iterator() { List<V> l = new ArrayList<V>(byName.values()); return l.iterator(); }
}
