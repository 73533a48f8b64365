// Stand-in for Minecraft 1.11.2 (not the real class): an entity data key (id + serializer).
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final int id;

	/**
	 * The serializer is dropped here; Minecraft's key keeps it.
	 */
	public DataParameter(int id, DataSerializer<T> serializer) {
		this.id = id;
	}

	/** getId */
	public int func_187155_a() { return id; }
}
