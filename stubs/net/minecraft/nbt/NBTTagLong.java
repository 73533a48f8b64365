// Stand-in for Minecraft 1.11.2 (not the real class): long tag (id 4).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTPrimitive
{
	private long data;

	NBTTagLong()
	{
	}

	public NBTTagLong(long data)
	{
		this.data = data;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeLong(this.data);
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		this.data = input.readLong();
	}

	@Override
	public byte func_74732_a()
	{
		return 4;
	}

	@Override
	public NBTTagLong func_74737_b()
	{
		return new NBTTagLong(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "L";
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && this.data == ((NBTTagLong) other).data;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ (int) (this.data ^ this.data >>> 32);
	}

	@Override
	public long func_150291_c() { return this.data; }

	@Override
	public int func_150287_d() { return (int) (this.data & -1L); }

	@Override
	public short func_150289_e() { return (short) ((int) (this.data & 65535L)); }

	@Override
	public byte func_150290_f() { return (byte) ((int) (this.data & 255L)); }

	@Override
	public double func_150286_g() { return (double) this.data; }

	@Override
	public float func_150288_h() { return (float) this.data; }
}
