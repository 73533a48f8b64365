// Stand-in for Minecraft 1.11.2 (not the real class): a registry that answers the object under its default name for an unknown name.
package net.minecraft.util.registry;

public class RegistryNamespacedDefaultedByKey<K, V> extends RegistryNamespaced<K, V>
{
	private final K defaultKey;

	public RegistryNamespacedDefaultedByKey(K defaultKey) { this.defaultKey = defaultKey; }

	/**
	 * Only name lookup falls back here; Minecraft also defaults unknown ids and objects.
	 */
	public V func_82594_a(K key) { V v = super.func_82594_a(key); return v == null ? super.func_82594_a(defaultKey) : v; }
}
