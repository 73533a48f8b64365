// Stand-in for Minecraft 1.11.2 (not the real class): short tag (id 2).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTPrimitive {
	private final short data;

	public NBTTagShort(short data) { this.data = data; }

	void write(DataOutput out) throws IOException { out.writeShort(data); }

	public byte func_74732_a() { return 2; }

	public NBTTagShort func_74737_b() { return new NBTTagShort(data); }

	Number num() { return data; }
}
