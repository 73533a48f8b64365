// Stand-in for Minecraft 1.11.2 (not the real class): compound tag (id 10), a map of named tags with vanilla's typed getters.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class NBTTagCompound extends NBTBase
{
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	private Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	@Override
	void write(DataOutput output) throws IOException
	{
		for (Map.Entry<String, NBTBase> entry : this.tagMap.entrySet())
			writeEntry(entry.getKey(), entry.getValue(), output);
		output.writeByte(0);
	}

	static void writeEntry(String name, NBTBase tag, DataOutput output) throws IOException
	{
		output.writeByte(tag.func_74732_a());
		if (tag.func_74732_a() != 0)
		{
			output.writeUTF(name);
			tag.write(output);
		}
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		if (depth > 512)
			throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
		this.tagMap.clear();
		byte id;
		while ((id = input.readByte()) != 0)
		{
			String name = input.readUTF();
			this.tagMap.put(name, readPayload(id, input, depth + 1));
		}
	}

	/** getKeySet (live view) */
	public Set<String> func_150296_c()
	{
		return this.tagMap.keySet();
	}

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	/** getSize */
	public int func_186856_d()
	{
		return this.tagMap.size();
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase value)
	{
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		this.tagMap.put(key, value);
	}

	/** setByte */
	public void func_74774_a(String key, byte value)
	{
		this.tagMap.put(key, new NBTTagByte(value));
	}

	/** setShort */
	public void func_74777_a(String key, short value)
	{
		this.tagMap.put(key, new NBTTagShort(value));
	}

	/** setInteger */
	public void func_74768_a(String key, int value)
	{
		this.tagMap.put(key, new NBTTagInt(value));
	}

	/** setLong */
	public void func_74772_a(String key, long value)
	{
		this.tagMap.put(key, new NBTTagLong(value));
	}

	/** setUniqueId: stored as key+"Most" and key+"Least" longs. */
	public void func_186854_a(String key, UUID value)
	{
		this.func_74772_a(key + "Most", value.getMostSignificantBits());
		this.func_74772_a(key + "Least", value.getLeastSignificantBits());
	}

	/** getUniqueId */
	public UUID func_186857_a(String key)
	{
		return new UUID(this.func_74763_f(key + "Most"), this.func_74763_f(key + "Least"));
	}

	/** hasUniqueId */
	public boolean func_186855_b(String key)
	{
		return this.func_150297_b(key + "Most", 99) && this.func_150297_b(key + "Least", 99);
	}

	/** setFloat */
	public void func_74776_a(String key, float value)
	{
		this.tagMap.put(key, new NBTTagFloat(value));
	}

	/** setDouble */
	public void func_74780_a(String key, double value)
	{
		this.tagMap.put(key, new NBTTagDouble(value));
	}

	/** setString (null value throws NullPointerException, as vanilla) */
	public void func_74778_a(String key, String value)
	{
		this.tagMap.put(key, new NBTTagString(value));
	}

	/** setByteArray (stores the array itself) */
	public void func_74773_a(String key, byte[] value)
	{
		this.tagMap.put(key, new NBTTagByteArray(value));
	}

	/** setIntArray (stores the array itself) */
	public void func_74783_a(String key, int[] value)
	{
		this.tagMap.put(key, new NBTTagIntArray(value));
	}

	/** setBoolean: a byte 1 or 0 */
	public void func_74757_a(String key, boolean value)
	{
		this.func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** getTag: null when missing */
	public NBTBase func_74781_a(String key)
	{
		return this.tagMap.get(key);
	}

	/** getTagId: 0 when missing */
	public byte func_150299_b(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	/** hasKey */
	public boolean func_74764_b(String key)
	{
		return this.tagMap.containsKey(key);
	}

	/** hasKey(key, type): type 99 matches any number tag (ids 1..6). */
	public boolean func_150297_b(String key, int type)
	{
		int id = this.func_150299_b(key);
		if (id == type)
			return true;
		if (type != 99)
			return false;
		return id >= 1 && id <= 6;
	}

	private NBTPrimitive number(String key)
	{
		return this.func_150297_b(key, 99) ? (NBTPrimitive) this.tagMap.get(key) : null;
	}

	/** getByte: 0 when missing or not a number */
	public byte func_74771_c(String key)
	{
		NBTPrimitive tag = number(key);
		return tag == null ? 0 : tag.func_150290_f();
	}

	/** getShort */
	public short func_74765_d(String key)
	{
		NBTPrimitive tag = number(key);
		return tag == null ? 0 : tag.func_150289_e();
	}

	/** getInteger */
	public int func_74762_e(String key)
	{
		NBTPrimitive tag = number(key);
		return tag == null ? 0 : tag.func_150287_d();
	}

	/** getLong */
	public long func_74763_f(String key)
	{
		NBTPrimitive tag = number(key);
		return tag == null ? 0L : tag.func_150291_c();
	}

	/** getFloat */
	public float func_74760_g(String key)
	{
		NBTPrimitive tag = number(key);
		return tag == null ? 0.0F : tag.func_150288_h();
	}

	/** getDouble */
	public double func_74769_h(String key)
	{
		NBTPrimitive tag = number(key);
		return tag == null ? 0.0D : tag.func_150286_g();
	}

	/** getString: "" when missing or not a string */
	public String func_74779_i(String key)
	{
		return this.func_150297_b(key, 8) ? this.tagMap.get(key).func_150285_a_() : "";
	}

	/** getByteArray: the stored array, or a new empty one */
	public byte[] func_74770_j(String key)
	{
		return this.func_150297_b(key, 7) ? ((NBTTagByteArray) this.tagMap.get(key)).func_150292_c() : new byte[0];
	}

	/** getIntArray: the stored array, or a new empty one */
	public int[] func_74759_k(String key)
	{
		return this.func_150297_b(key, 11) ? ((NBTTagIntArray) this.tagMap.get(key)).func_150302_c() : new int[0];
	}

	/** getCompoundTag: the stored compound, or a new empty one that is not attached */
	public NBTTagCompound func_74775_l(String key)
	{
		return this.func_150297_b(key, 10) ? (NBTTagCompound) this.tagMap.get(key) : new NBTTagCompound();
	}

	/** getTagList(key, elementType): the stored list, or a new empty one if missing or holding another type */
	public NBTTagList func_150295_c(String key, int type)
	{
		if (this.func_150299_b(key) == 9)
		{
			NBTTagList list = (NBTTagList) this.tagMap.get(key);
			if (!list.func_82582_d() && list.func_150303_d() != type)
				return new NBTTagList();
			return list;
		}
		return new NBTTagList();
	}

	/** getBoolean: getByte != 0 */
	public boolean func_74767_n(String key)
	{
		return this.func_74771_c(key) != 0;
	}

	/** removeTag */
	public void func_82580_o(String key)
	{
		this.tagMap.remove(key);
	}

	/** hasNoTags */
	@Override
	public boolean func_82582_d()
	{
		return this.tagMap.isEmpty();
	}

	/** merge: copies the other's tags in; nested compounds are merged key by key. */
	public void func_179237_a(NBTTagCompound other)
	{
		for (Map.Entry<String, NBTBase> entry : other.tagMap.entrySet())
		{
			NBTBase tag = entry.getValue();
			if (tag.func_74732_a() == 10 && this.func_150297_b(entry.getKey(), 10))
				this.func_74775_l(entry.getKey()).func_179237_a((NBTTagCompound) tag);
			else
				this.func_74782_a(entry.getKey(), tag.func_74737_b());
		}
	}

	/** copy (deep) */
	@Override
	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : this.tagMap.entrySet())
			copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
		return copy;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> entry : this.tagMap.entrySet())
		{
			if (sb.length() != 1)
				sb.append(',');
			String key = entry.getKey();
			if (SIMPLE_KEY.matcher(key).matches())
				sb.append(key);
			else
				sb.append('"').append(key.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
			sb.append(':').append(entry.getValue());
		}
		return sb.append('}').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && this.tagMap.equals(((NBTTagCompound) other).tagMap);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ this.tagMap.hashCode();
	}
}
