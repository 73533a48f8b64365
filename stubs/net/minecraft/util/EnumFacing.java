// Stand-in for Minecraft 1.11.2 (not the real class): the six directions and their rotations.
package net.minecraft.util;

import java.util.Iterator;

import com.google.common.collect.Iterators;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public enum EnumFacing implements IStringSerializable
{
	DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
	UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
	SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
	EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

	private final int index, opposite, horizontalIndex, x, y, z;
	private final String name;
	private final Axis axis;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, int x, int y, int z)
	{
		this.index = index; this.opposite = opposite; this.horizontalIndex = horizontalIndex;
		this.name = name; this.axis = axis; this.x = x; this.y = y; this.z = z;
	}

	public int func_176745_a() { return index; }
	public int func_176736_b() { return horizontalIndex; }
	public Axis func_176740_k() { return axis; }
	public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
	public int func_82601_c() { return x; }
	public int func_96559_d() { return y; }
	public int func_82599_e() { return z; }
	public String func_176610_l() { return name; }
	public String toString() { return name; }

	public static EnumFacing func_82600_a(int index) { return field_82609_l[Math.abs(index % 6)]; }
	public static EnumFacing func_176731_b(int horizontalIndex) { return field_176754_o[Math.abs(horizontalIndex % 4)]; }

	/** The facing a placed block takes from the placer: up/down when looking steeply, else towards the placer. */
	public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer)
	{
		if (Math.abs(placer.field_70165_t - (pos.func_177958_n() + 0.5)) < 2.0 && Math.abs(placer.field_70161_v - (pos.func_177952_p() + 0.5)) < 2.0)
		{
			double eyes = placer.field_70163_u + placer.func_70047_e();
			if (eyes - pos.func_177956_o() > 2.0) return UP;
			if (pos.func_177956_o() - eyes > 0.0) return DOWN;
		}
		return placer.func_174811_aO().func_176734_d();
	}

	/** Clockwise about Y, seen from above: NORTH, EAST, SOUTH, WEST. */
	public EnumFacing func_176746_e()
	{
		switch (this)
		{
		case NORTH: return EAST;
		case EAST: return SOUTH;
		case SOUTH: return WEST;
		case WEST: return NORTH;
		default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	public EnumFacing func_176735_f()
	{
		switch (this)
		{
		case NORTH: return WEST;
		case EAST: return NORTH;
		case SOUTH: return EAST;
		case WEST: return SOUTH;
		default: throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}

	private EnumFacing rotateX()
	{
		switch (this)
		{
		case NORTH: return DOWN;
		case DOWN: return SOUTH;
		case SOUTH: return UP;
		case UP: return NORTH;
		default: throw new IllegalStateException("Unable to get X-rotated facing of " + this);
		}
	}

	private EnumFacing rotateZ()
	{
		switch (this)
		{
		case EAST: return DOWN;
		case DOWN: return WEST;
		case WEST: return UP;
		case UP: return EAST;
		default: throw new IllegalStateException("Unable to get Z-rotated facing of " + this);
		}
	}

	/** One clockwise quarter turn about the axis; facings along the axis stay. */
	public EnumFacing func_176732_a(Axis axis)
	{
		switch (axis)
		{
		case X: return this.axis == Axis.X ? this : rotateX();
		case Y: return this.axis == Axis.Y ? this : func_176746_e();
		default: return this.axis == Axis.Z ? this : rotateZ();
		}
	}

	public static enum Axis implements IStringSerializable
	{
		X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);

		private final String name;
		private final Plane plane;

		Axis(String name, Plane plane) { this.name = name; this.plane = plane; }

		public boolean func_176720_b() { return plane == Plane.VERTICAL; }
		public String func_176610_l() { return name; }
	}

	public static enum Plane implements Iterable<EnumFacing>
	{
		HORIZONTAL, VERTICAL;

		public EnumFacing[] func_179516_a()
		{
			return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
		}

		public Iterator<EnumFacing> iterator() { return Iterators.forArray(func_179516_a()); }
	}
}
