// Stand-in for Minecraft 1.11.2 (not the real class): how one type of entity data is written, read and keyed.
package net.minecraft.network.datasync;

import java.io.IOException;

import net.minecraft.network.PacketBuffer;

public interface DataSerializer<T>
{
	/** write */
	void func_187160_a(PacketBuffer buf, T value);

	/** read */
	T func_187159_a(PacketBuffer buf) throws IOException;

	/** createKey */
	DataParameter<T> func_187161_a(int id);
}
