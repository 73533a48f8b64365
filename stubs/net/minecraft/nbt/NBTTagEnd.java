// Stand-in for Minecraft 1.11.2 (not the real class): the end marker tag (id 0).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagEnd extends NBTBase
{
	@Override
	void write(DataOutput output) throws IOException
	{
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
	}

	@Override
	public byte func_74732_a()
	{
		return 0;
	}

	@Override
	public NBTTagEnd func_74737_b()
	{
		return new NBTTagEnd();
	}

	@Override
	public String toString()
	{
		return "END";
	}
}
