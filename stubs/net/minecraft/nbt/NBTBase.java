// Stand-in for Minecraft 1.11.2 (not the real class): base of all NBT tags, with the binary format and the factory by id.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	/** Writes the payload (no id, no name). */
	abstract void write(DataOutput output) throws IOException;

	/** Reads the payload (no id, no name); depth guards against deeply nested input. */
	abstract void read(DataInput input, int depth) throws IOException;

	@Override
	public abstract String toString();

	/** getId */
	public abstract byte func_74732_a();

	/** copy (deep) */
	public abstract NBTBase func_74737_b();

	/** hasNoTags */
	public boolean func_82582_d()
	{
		return false;
	}

	/** getString: the text of a string tag; other tags give their toString. */
	public String func_150285_a_()
	{
		return this.toString();
	}

	/** createNewByType: a fresh empty tag for the id, null for an unknown id. */
	public static NBTBase func_150284_a(byte id)
	{
		switch (id)
		{
			case 0: return new NBTTagEnd();
			case 1: return new NBTTagByte();
			case 2: return new NBTTagShort();
			case 3: return new NBTTagInt();
			case 4: return new NBTTagLong();
			case 5: return new NBTTagFloat();
			case 6: return new NBTTagDouble();
			case 7: return new NBTTagByteArray();
			case 8: return new NBTTagString();
			case 9: return new NBTTagList();
			case 10: return new NBTTagCompound();
			case 11: return new NBTTagIntArray();
			default: return null;
		}
	}

	static NBTBase readPayload(byte id, DataInput input, int depth) throws IOException
	{
		if (depth > 512)
			throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
		NBTBase tag = func_150284_a(id);
		if (tag == null)
			throw new IOException("Unknown NBT tag type " + id);
		tag.read(input, depth);
		return tag;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTBase && this.func_74732_a() == ((NBTBase) other).func_74732_a();
	}

	@Override
	public int hashCode()
	{
		return this.func_74732_a();
	}
}
