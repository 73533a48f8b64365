// Stand-in for Minecraft 1.11.2 (not the real class): a map that answers a default value for unknown keys.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryDefaulted<K, V>
{
	private final Map<K, V> map = new HashMap<K, V>();
	private final V defaultObject;

	public RegistryDefaulted(V defaultObject) { this.defaultObject = defaultObject; }

	public void func_82595_a(K key, V value) { map.put(key, value); }
	public V func_82594_a(K key) { V v = map.get(key); return v == null ? defaultObject : v; }
}
