// Stand-in for Minecraft 1.11.2 (not the real class): long tag (id 4).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTPrimitive {
	private final long data;

	public NBTTagLong(long data) { this.data = data; }

	void write(DataOutput out) throws IOException { out.writeLong(data); }

	public byte func_74732_a() { return 4; }

	public NBTTagLong func_74737_b() { return new NBTTagLong(data); }

	Number num() { return data; }
}
