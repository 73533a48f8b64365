// Stand-in for Minecraft 1.11.2 (not the real class): short tag (id 2).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTPrimitive
{
	private short data;

	NBTTagShort()
	{
	}

	public NBTTagShort(short data)
	{
		this.data = data;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeShort(this.data);
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		this.data = input.readShort();
	}

	@Override
	public byte func_74732_a()
	{
		return 2;
	}

	@Override
	public NBTTagShort func_74737_b()
	{
		return new NBTTagShort(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "s";
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && this.data == ((NBTTagShort) other).data;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ this.data;
	}

	@Override
	public long func_150291_c() { return (long) this.data; }

	@Override
	public int func_150287_d() { return this.data; }

	@Override
	public short func_150289_e() { return this.data; }

	@Override
	public byte func_150290_f() { return (byte) (this.data & 255); }

	@Override
	public double func_150286_g() { return (double) this.data; }

	@Override
	public float func_150288_h() { return (float) this.data; }
}
