// Stand-in for Minecraft 1.11.2 (not the real class): string tag (id 8), written as modified UTF-8.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	private String data;

	public NBTTagString()
	{
		this.data = "";
	}

	public NBTTagString(String data)
	{
		if (data == null)
			throw new NullPointerException("Null string not allowed");
		this.data = data;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeUTF(this.data);
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		this.data = input.readUTF();
	}

	@Override
	public byte func_74732_a()
	{
		return 8;
	}

	@Override
	public NBTTagString func_74737_b()
	{
		return new NBTTagString(this.data);
	}

	@Override
	public boolean func_82582_d()
	{
		return this.data.isEmpty();
	}

	/** getString */
	@Override
	public String func_150285_a_()
	{
		return this.data;
	}

	@Override
	public String toString()
	{
		return "\"" + this.data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && this.data.equals(((NBTTagString) other).data);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ this.data.hashCode();
	}
}
