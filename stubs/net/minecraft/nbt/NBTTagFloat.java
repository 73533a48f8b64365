// Stand-in for Minecraft 1.11.2 (not the real class): float tag (id 5).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive {
	private final float data;

	public NBTTagFloat(float data) { this.data = data; }

	void write(DataOutput out) throws IOException { out.writeFloat(data); }

	public byte func_74732_a() { return 5; }

	public NBTTagFloat func_74737_b() { return new NBTTagFloat(data); }

	Number num() { return data; }
}
