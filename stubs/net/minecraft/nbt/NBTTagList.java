// Stand-in for Minecraft 1.11.2 (not the real class): list tag (id 9); all elements share one tag type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();
	/** Element type id; 0 while empty. */
	private byte tagType;

	void write(DataOutput out) throws IOException {
		out.writeByte(tagType);
		out.writeInt(tagList.size());
		for (NBTBase tag : tagList)
			tag.write(out);
	}

	public byte func_74732_a() { return 9; }

	/** appendTag: a tag of another type than the list's is ignored. */
	public void func_74742_a(NBTBase tag) {
		if (tagType == 0)
			tagType = tag.func_74732_a();
		// A tag of another type is dropped silently here; Minecraft drops it too but logs a
		// warning.
		if (tagType == tag.func_74732_a())
			tagList.add(tag);
	}

	/** hasNoTags */
	public boolean func_82582_d() { return tagList.isEmpty(); }

	private NBTBase get(int index, int type) {
		return index >= 0 && index < tagList.size() && tagType == type ? tagList.get(index) : null;
	}

	/** getCompoundTagAt: a new empty compound when out of range or not a compound. */
	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = get(index, 10);
		return tag == null ? new NBTTagCompound() : (NBTTagCompound) tag;
	}

	/** getDoubleAt: 0 when out of range or not a double. */
	public double func_150309_d(int index) {
		NBTBase tag = get(index, 6);
		return tag == null ? 0 : ((NBTTagDouble) tag).func_150286_g();
	}

	/** getFloatAt: 0 when out of range or not a float. */
	public float func_150308_e(int index) {
		NBTBase tag = get(index, 5);
		return tag == null ? 0 : ((NBTTagFloat) tag).func_150288_h();
	}

	/** tagCount */
	public int func_74745_c() { return tagList.size(); }

	/** getTagType */
	public int func_150303_d() { return tagType; }

	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase tag : tagList)
			copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagList && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList); }

	@Override
	public int hashCode() { return tagList.hashCode(); }
}
