// Stand-in for Minecraft 1.11.2 (not the real class): int tag (id 3).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTPrimitive {
	private final int data;

	public NBTTagInt(int data) { this.data = data; }

	void write(DataOutput out) throws IOException { out.writeInt(data); }

	public byte func_74732_a() { return 3; }

	public NBTTagInt func_74737_b() { return new NBTTagInt(data); }

	Number num() { return data; }
}
