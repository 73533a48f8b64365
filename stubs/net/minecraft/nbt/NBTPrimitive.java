// Stand-in for Minecraft 1.11.2 (not the real class): common numeric getters of the number tags.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
	abstract Number num();

	/** getInt: floating values are floored */
	public int func_150287_d() {
		Number n = num();
		if (!(n instanceof Float || n instanceof Double))
			return n.intValue();
		double d = n.doubleValue();
		int i = (int) d;
		return d < i ? i - 1 : i;
	}

	/** getShort */
	public short func_150289_e() { return (short) func_150287_d(); }

	/** getByte */
	public byte func_150290_f() { return (byte) func_150287_d(); }

	/** getDouble */
	public double func_150286_g() { return num().doubleValue(); }

	/** getFloat */
	public float func_150288_h() { return num().floatValue(); }

	@Override
	public boolean equals(Object o) { return o != null && o.getClass() == getClass() && num().equals(((NBTPrimitive) o).num()); }

	@Override
	public int hashCode() { return num().hashCode(); }
}
