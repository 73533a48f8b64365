// Stand-in for Minecraft 1.11.2 (not the real class): a type of entity data; here it only makes keys.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
	/** createKey */
	DataParameter<T> func_187161_a(int id);
}
