// Stand-in for Minecraft 1.11.2 (not the real class): byte array tag (id 7).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase
{
	private byte[] data;

	NBTTagByteArray()
	{
	}

	public NBTTagByteArray(byte[] data)
	{
		this.data = data;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeInt(this.data.length);
		output.write(this.data);
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		int length = input.readInt();
		this.data = new byte[length];
		input.readFully(this.data);
	}

	@Override
	public byte func_74732_a()
	{
		return 7;
	}

	@Override
	public NBTTagByteArray func_74737_b()
	{
		return new NBTTagByteArray(this.data.clone());
	}

	/** getByteArray: the stored array itself (not a copy), as vanilla. */
	public byte[] func_150292_c()
	{
		return this.data;
	}

	@Override
	public String toString()
	{
		return "[" + this.data.length + " bytes]";
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && Arrays.equals(this.data, ((NBTTagByteArray) other).data);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Arrays.hashCode(this.data);
	}
}
