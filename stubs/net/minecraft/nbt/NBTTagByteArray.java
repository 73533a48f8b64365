// Stand-in for Minecraft 1.11.2 (not the real class): byte array tag (id 7).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Unlike vanilla, which has func_150292_c, this stub has no getter for the stored array.
 */
public class NBTTagByteArray extends NBTBase {
	private final byte[] data;

	public NBTTagByteArray(byte[] data) { this.data = data; }

	void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		out.write(data);
	}

	public byte func_74732_a() { return 7; }

	public NBTTagByteArray func_74737_b() { return new NBTTagByteArray(data.clone()); }

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagByteArray && Arrays.equals(data, ((NBTTagByteArray) o).data); }

	@Override
	public int hashCode() { return Arrays.hashCode(data); }
}
