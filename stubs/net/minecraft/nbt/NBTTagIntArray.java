// Stand-in for Minecraft 1.11.2 (not the real class): int array tag (id 11).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
	private int[] data;

	NBTTagIntArray()
	{
	}

	public NBTTagIntArray(int[] data)
	{
		this.data = data;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeInt(this.data.length);
		for (int value : this.data)
			output.writeInt(value);
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		int length = input.readInt();
		this.data = new int[length];
		for (int i = 0; i < length; i++)
			this.data[i] = input.readInt();
	}

	@Override
	public byte func_74732_a()
	{
		return 11;
	}

	@Override
	public NBTTagIntArray func_74737_b()
	{
		return new NBTTagIntArray(this.data.clone());
	}

	/** getIntArray: the stored array itself (not a copy), as vanilla. */
	public int[] func_150302_c()
	{
		return this.data;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < this.data.length; i++)
		{
			if (i > 0)
				sb.append(',');
			sb.append(this.data[i]);
		}
		return sb.append(']').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && Arrays.equals(this.data, ((NBTTagIntArray) other).data);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Arrays.hashCode(this.data);
	}
}
