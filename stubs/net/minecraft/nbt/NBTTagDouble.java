// Stand-in for Minecraft 1.11.2 (not the real class): double tag (id 6).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTPrimitive {
	private final double data;

	public NBTTagDouble(double data) { this.data = data; }

	void write(DataOutput out) throws IOException { out.writeDouble(data); }

	public byte func_74732_a() { return 6; }

	public NBTTagDouble func_74737_b() { return new NBTTagDouble(data); }

	Number num() { return data; }
}
