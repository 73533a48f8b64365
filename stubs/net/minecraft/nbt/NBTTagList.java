// Stand-in for Minecraft 1.11.2 (not the real class): list tag (id 9); all elements share one tag type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


import org.apache.logging.log4j.Logger;

public class NBTTagList extends NBTBase
{
	private static final Logger LOGGER = net.minecraftforge.fml.Host.newLogger("stand-in");
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	/** Element type id; 0 while nothing was added (reset to 0 on write when empty, as vanilla). */
	private byte tagType = 0;

	@Override
	void write(DataOutput output) throws IOException
	{
		this.tagType = this.tagList.isEmpty() ? 0 : this.tagList.get(0).func_74732_a();
		output.writeByte(this.tagType);
		output.writeInt(this.tagList.size());
		for (NBTBase tag : this.tagList)
			tag.write(output);
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		if (depth > 512)
			throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
		this.tagType = input.readByte();
		int size = input.readInt();
		if (this.tagType == 0 && size > 0)
			throw new RuntimeException("Missing type on ListTag");
		this.tagList = new ArrayList<NBTBase>(Math.max(0, Math.min(size, 1024)));
		for (int i = 0; i < size; i++)
			this.tagList.add(readPayload(this.tagType, input, depth + 1));
	}

	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	/** appendTag: ignores end tags and tags of another type than the list's (logs a warning). */
	public void func_74742_a(NBTBase tag)
	{
		if (tag.func_74732_a() == 0)
		{
			LOGGER.warn("Invalid TagEnd added to ListTag");
			return;
		}
		if (this.tagType == 0)
			this.tagType = tag.func_74732_a();
		else if (this.tagType != tag.func_74732_a())
		{
			LOGGER.warn("Adding mismatching tag types to tag list");
			return;
		}
		this.tagList.add(tag);
	}

	/** set(index, tag): same type rules as appendTag; out-of-range indexes are ignored. */
	public void func_150304_a(int index, NBTBase tag)
	{
		if (tag.func_74732_a() == 0)
		{
			LOGGER.warn("Invalid TagEnd added to ListTag");
		}
		else if (index >= 0 && index < this.tagList.size())
		{
			if (this.tagType == 0)
				this.tagType = tag.func_74732_a();
			else if (this.tagType != tag.func_74732_a())
			{
				LOGGER.warn("Adding mismatching tag types to tag list");
				return;
			}
			this.tagList.set(index, tag);
		}
		else
		{
			LOGGER.warn("index out of bounds to set tag in tag list");
		}
	}

	/** removeTag(index): returns the removed tag. */
	public NBTBase func_74744_a(int index)
	{
		return this.tagList.remove(index);
	}

	@Override
	public boolean func_82582_d()
	{
		return this.tagList.isEmpty();
	}

	/** getCompoundTagAt: a new empty compound when out of range or not a compound. */
	public NBTTagCompound func_150305_b(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			if (tag.func_74732_a() == 10)
				return (NBTTagCompound) tag;
		}
		return new NBTTagCompound();
	}

	/** getDoubleAt: 0 when out of range or not a double. */
	public double func_150309_d(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			if (tag.func_74732_a() == 6)
				return ((NBTTagDouble) tag).func_150286_g();
		}
		return 0.0D;
	}

	/** getFloatAt: 0 when out of range or not a float. */
	public float func_150308_e(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			if (tag.func_74732_a() == 5)
				return ((NBTTagFloat) tag).func_150288_h();
		}
		return 0.0F;
	}

	/** getStringTagAt: the text of a string element, toString of another element, "" out of range. */
	public String func_150307_f(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			return tag.func_74732_a() == 8 ? tag.func_150285_a_() : tag.toString();
		}
		return "";
	}

	/** get(index): an end tag when out of range. */
	public NBTBase func_179238_g(int index)
	{
		return index >= 0 && index < this.tagList.size() ? this.tagList.get(index) : new NBTTagEnd();
	}

	/** tagCount */
	public int func_74745_c()
	{
		return this.tagList.size();
	}

	/** getTagType */
	public int func_150303_d()
	{
		return this.tagType;
	}

	@Override
	public NBTTagList func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.tagType = this.tagType;
		for (NBTBase tag : this.tagList)
			copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < this.tagList.size(); i++)
		{
			if (i > 0)
				sb.append(',');
			sb.append(this.tagList.get(i));
		}
		return sb.append(']').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		if (!super.equals(other))
			return false;
		NBTTagList list = (NBTTagList) other;
		return this.tagType == list.tagType && this.tagList.equals(list.tagList);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ this.tagList.hashCode();
	}
}
