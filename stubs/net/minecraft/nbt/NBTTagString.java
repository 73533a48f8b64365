// Stand-in for Minecraft 1.11.2 (not the real class): string tag (id 8), written as modified UTF-8.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	final String data;

	public NBTTagString(String data) {
		if (data == null)
			throw new NullPointerException("Null string not allowed");
		this.data = data;
	}

	void write(DataOutput out) throws IOException { out.writeUTF(data); }

	public byte func_74732_a() { return 8; }

	public NBTTagString func_74737_b() { return new NBTTagString(data); }

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagString && data.equals(((NBTTagString) o).data); }

	@Override
	public int hashCode() { return data.hashCode(); }
}
