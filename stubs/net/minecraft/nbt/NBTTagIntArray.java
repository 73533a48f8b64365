// Stand-in for Minecraft 1.11.2 (not the real class): int array tag (id 11).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Unlike vanilla, which has func_150302_c, this stub has no getter for the stored array.
 */
public class NBTTagIntArray extends NBTBase {
	private final int[] data;

	public NBTTagIntArray(int[] data) { this.data = data; }

	void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (int v : data)
			out.writeInt(v);
	}

	public byte func_74732_a() { return 11; }

	public NBTTagIntArray func_74737_b() { return new NBTTagIntArray(data.clone()); }

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagIntArray && Arrays.equals(data, ((NBTTagIntArray) o).data); }

	@Override
	public int hashCode() { return Arrays.hashCode(data); }
}
