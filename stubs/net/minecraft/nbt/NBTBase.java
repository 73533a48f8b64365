// Stand-in for Minecraft 1.11.2 (not the real class): base of all NBT tags, with the binary format and the reader by id.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	/** Writes the payload (no id, no name). */
	abstract void write(DataOutput out) throws IOException;

	/** getId */
	public abstract byte func_74732_a();

	/** copy (deep) */
	public abstract NBTBase func_74737_b();

	/** Reads the payload of a tag with this id. */
	static NBTBase read(byte id, DataInput in) throws IOException {
		// Unlike Minecraft, no nesting depth limit (512) or size tracking applies while reading.
		switch (id) {
		case 1: return new NBTTagByte(in.readByte());
		case 2: return new NBTTagShort(in.readShort());
		case 3: return new NBTTagInt(in.readInt());
		case 4: return new NBTTagLong(in.readLong());
		case 5: return new NBTTagFloat(in.readFloat());
		case 6: return new NBTTagDouble(in.readDouble());
		case 7:
			byte[] b = new byte[in.readInt()];
			in.readFully(b);
			return new NBTTagByteArray(b);
		case 8: return new NBTTagString(in.readUTF());
		case 9:
			NBTTagList list = new NBTTagList();
			byte type = in.readByte();
			for (int i = in.readInt(); i > 0; i--)
				list.func_74742_a(read(type, in));
			return list;
		case 10:
			NBTTagCompound tag = new NBTTagCompound();
			for (byte t; (t = in.readByte()) != 0;) {
				String name = in.readUTF();
				tag.func_74782_a(name, read(t, in));
			}
			return tag;
		case 11:
			int[] a = new int[in.readInt()];
			for (int i = 0; i < a.length; i++)
				a[i] = in.readInt();
			return new NBTTagIntArray(a);
		default: throw new IOException("Unknown NBT tag type " + id);
		}
	}
}
