// Stand-in for Minecraft 1.11.2 (not the real class): compound tag (id 10), a map of named tags with vanilla's typed getters.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
			writeEntry(e.getKey(), e.getValue(), out);
		out.writeByte(0);
	}

	static void writeEntry(String name, NBTBase tag, DataOutput out) throws IOException {
		out.writeByte(tag.func_74732_a());
		out.writeUTF(name);
		tag.write(out);
	}

	/** getKeySet (live view) */
	public Set<String> func_150296_c() { return tagMap.keySet(); }

	public byte func_74732_a() { return 10; }

	/** setTag */
	public void func_74782_a(String key, NBTBase value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		tagMap.put(key, value);
	}

	/** setByte */
	public void func_74774_a(String key, byte value) { tagMap.put(key, new NBTTagByte(value)); }

	/** setShort */
	public void func_74777_a(String key, short value) { tagMap.put(key, new NBTTagShort(value)); }

	/** setInteger */
	public void func_74768_a(String key, int value) { tagMap.put(key, new NBTTagInt(value)); }

	/** setLong */
	public void func_74772_a(String key, long value) { tagMap.put(key, new NBTTagLong(value)); }

	/** setFloat */
	public void func_74776_a(String key, float value) { tagMap.put(key, new NBTTagFloat(value)); }

	/** setDouble */
	public void func_74780_a(String key, double value) { tagMap.put(key, new NBTTagDouble(value)); }

	/** setString (null throws NullPointerException, as vanilla) */
	public void func_74778_a(String key, String value) { tagMap.put(key, new NBTTagString(value)); }

	/** setByteArray (stores the array itself) */
	public void func_74773_a(String key, byte[] value) { tagMap.put(key, new NBTTagByteArray(value)); }

	/** setIntArray (stores the array itself) */
	public void func_74783_a(String key, int[] value) { tagMap.put(key, new NBTTagIntArray(value)); }

	/** setBoolean: a byte 1 or 0 */
	public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

	/** getTag: null when missing */
	public NBTBase func_74781_a(String key) { return tagMap.get(key); }

	/** hasKey */
	public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

	/** hasKey(key, type): type 99 matches any number tag (ids 1..6). */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tagMap.get(key);
		int id = tag == null ? 0 : tag.func_74732_a();
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	/** A number tag, or 0 when missing or not a number. */
	private NBTPrimitive number(String key) {
		return func_150297_b(key, 99) ? (NBTPrimitive) tagMap.get(key) : new NBTTagByte((byte) 0);
	}

	/** getByte */
	public byte func_74771_c(String key) { return number(key).func_150290_f(); }

	/** getShort */
	public short func_74765_d(String key) { return number(key).func_150289_e(); }

	/** getInteger */
	public int func_74762_e(String key) { return number(key).func_150287_d(); }

	/** getFloat */
	public float func_74760_g(String key) { return number(key).func_150288_h(); }

	/** getDouble */
	public double func_74769_h(String key) { return number(key).func_150286_g(); }

	/** getString: "" when missing or not a string */
	public String func_74779_i(String key) { return func_150297_b(key, 8) ? ((NBTTagString) tagMap.get(key)).data : ""; }

	/** getCompoundTag: the stored compound, or a new empty one that is not attached */
	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
	}

	/** getTagList(key, elementType): the stored list, or a new empty one if missing or holding another type */
	public NBTTagList func_150295_c(String key, int type) {
		if (func_150297_b(key, 9)) {
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if (list.func_82582_d() || list.func_150303_d() == type)
				return list;
		}
		return new NBTTagList();
	}

	/** getBoolean: getByte != 0 */
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	/** removeTag */
	public void func_82580_o(String key) { tagMap.remove(key); }

	/** copy (deep) */
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
			copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap); }

	@Override
	public int hashCode() { return tagMap.hashCode(); }
}
