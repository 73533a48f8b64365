// Stand-in for Minecraft 1.11.2 (not the real class): float tag (id 5).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive
{
	private float data;

	NBTTagFloat()
	{
	}

	public NBTTagFloat(float data)
	{
		this.data = data;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeFloat(this.data);
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		this.data = input.readFloat();
	}

	@Override
	public byte func_74732_a()
	{
		return 5;
	}

	@Override
	public NBTTagFloat func_74737_b()
	{
		return new NBTTagFloat(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "f";
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && this.data == ((NBTTagFloat) other).data;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Float.floatToIntBits(this.data);
	}

	@Override
	public long func_150291_c() { return (long) this.data; }

	@Override
	public int func_150287_d() { return floor(this.data); }

	@Override
	public short func_150289_e() { return (short) (floor(this.data) & 65535); }

	@Override
	public byte func_150290_f() { return (byte) (floor(this.data) & 255); }

	@Override
	public double func_150286_g() { return (double) this.data; }

	@Override
	public float func_150288_h() { return this.data; }
}
