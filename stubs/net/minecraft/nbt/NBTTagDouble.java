// Stand-in for Minecraft 1.11.2 (not the real class): double tag (id 6).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTPrimitive
{
	private double data;

	NBTTagDouble()
	{
	}

	public NBTTagDouble(double data)
	{
		this.data = data;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeDouble(this.data);
	}

	@Override
	void read(DataInput input, int depth) throws IOException
	{
		this.data = input.readDouble();
	}

	@Override
	public byte func_74732_a()
	{
		return 6;
	}

	@Override
	public NBTTagDouble func_74737_b()
	{
		return new NBTTagDouble(this.data);
	}

	@Override
	public String toString()
	{
		return this.data + "d";
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && this.data == ((NBTTagDouble) other).data;
	}

	@Override
	public int hashCode()
	{
		long bits = Double.doubleToLongBits(this.data);
		return super.hashCode() ^ (int) (bits ^ bits >>> 32);
	}

	@Override
	public long func_150291_c() { return (long) Math.floor(this.data); }

	@Override
	public int func_150287_d() { return floor(this.data); }

	@Override
	public short func_150289_e() { return (short) (floor(this.data) & 65535); }

	@Override
	public byte func_150290_f() { return (byte) (floor(this.data) & 255); }

	@Override
	public double func_150286_g() { return this.data; }

	@Override
	public float func_150288_h() { return (float) this.data; }
}
