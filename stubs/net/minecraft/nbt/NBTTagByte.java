// Stand-in for Minecraft 1.11.2 (not the real class): byte tag (id 1).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTPrimitive {
	private final byte data;

	public NBTTagByte(byte data) { this.data = data; }

	void write(DataOutput out) throws IOException { out.writeByte(data); }

	public byte func_74732_a() { return 1; }

	public NBTTagByte func_74737_b() { return new NBTTagByte(data); }

	Number num() { return data; }
}
