/*
 * Shifts a box given by two corner vectors by an offset, turns both corners about the coordinate
 * origin around one axis, and rebuilds an axis-aligned box from the turned corners. The offset is
 * shared state: setOffset must run before rotate for the shift to apply, otherwise corners turn
 * about the zero offset set by the constructor. rotate passes each corner through the nested Vec's
 * offset and rotation, then getAxisAlignedBB re-sorts them into a minimum and maximum per axis.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import sandro.RedstonePlusPlus.API.Movable.EnumRotate;

public class AxisAlignedRotation
{
	/**
	 * Corners are kept as given and need not be ordered, since every box built from them goes
	 * through the per-axis min/max sort.
	 */
	private Vec v1, v2;
	private Vec offset;

	public AxisAlignedRotation(AxisAlignedBB aabb)
	{
		this(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c, aabb.field_72336_d, aabb.field_72337_e, aabb.field_72334_f);
	}

	public AxisAlignedRotation(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this(new Vec(x1, y1, z1), new Vec(x2, y2, z2));
	}

	public AxisAlignedRotation(Vec v1, Vec v2)
	{
		this.v1 = v1;
		this.v2 = v2;
		offset = new Vec(0, 0, 0);
	}

	/**
	 * The offset is the block distance from origin to pos plus half a block on each axis; e.g. pos
	 * two blocks along +x from origin gives an x offset of 2.5.
	 */
	public void setOffset(BlockPos origin, BlockPos pos)
	{
		double x = (pos.func_177958_n() - origin.func_177958_n()) + 0.5;
		double y = (pos.func_177956_o() - origin.func_177956_o()) + 0.5;
		double z = (pos.func_177952_p() - origin.func_177952_p()) + 0.5;
		setOffset(x, y, z);
	}

	public void setOffset(double x, double y, double z)
	{
		setOffset(new Vec(x, y, z));
	}

	public void setOffset(Vec offset)
	{
		this.offset = offset;
	}

	public Vec getOffset()
	{
		return offset;
	}

	public AxisAlignedBB getAxisAlignedBB()
	{
		return getAxisAlignedBB(v1, v2);
	}

	/**
	 * Rotation can swap which corner is smaller on an axis, e.g. x going from 1 to -1 after a half
	 * turn, so each axis takes its min and max separately.
	 */
	public AxisAlignedBB getAxisAlignedBB(Vec v1, Vec v2)
	{
		double x1 = Math.min(v1.x, v2.x);
		double y1 = Math.min(v1.y, v2.y);
		double z1 = Math.min(v1.z, v2.z);
		double x2 = Math.max(v1.x, v2.x);
		double y2 = Math.max(v1.y, v2.y);
		double z2 = Math.max(v1.z, v2.z);
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public AxisAlignedBB rotate(EnumFacing.Axis axis, EnumRotate direction, double angle)
	{
		Vec vec1 = v1.offset(offset).rotate(axis, direction, angle);
		Vec vec2 = v2.offset(offset).rotate(axis, direction, angle);
		return getAxisAlignedBB(vec1, vec2);
	}

	public static class Vec
	{
		public double x, y, z;

		public Vec(double x, double y, double z)
		{
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public Vec offset(Vec vec)
		{
			return offset(vec.x, vec.y, vec.z);
		}

		/**
		 * Returns a new Vec and leaves the receiver unchanged, so the stored corners survive
		 * repeated rotate calls.
		 */
		public Vec offset(double x, double y, double z)
		{
			return new Vec(this.x + x, this.y + y, this.z + z);
		}

		public Vec rotate(EnumFacing.Axis axis, EnumRotate direction, double angle)
		{
			// Clockwise is expressed as the complementary counterclockwise angle before converting
			// to radians, so clockwise 90 becomes 270 degrees.
			return rotate(axis, Math.toRadians(direction == EnumRotate.clockwise ? 360 - angle : angle));
		}

		private Vec rotate(EnumFacing.Axis axis, double angle)
		{
			// Any axis other than X or Y, including null, falls through to Z.
			if (axis == EnumFacing.Axis.X) { return rotateX(angle); }
			if (axis == EnumFacing.Axis.Y) { return rotateY(angle); }
			return rotateZ(angle);
		}

		private Vec rotateX(double a)
		{
			double y = this.y * Math.cos(a) - this.z * Math.sin(a);
			double z = this.y * Math.sin(a) + this.z * Math.cos(a);
			return new Vec(this.x, y, z);
		}

		private Vec rotateY(double a)
		{
			// Around Y with a of 90 degrees, (1, 0, 0) becomes roughly (0, 0, -1); results carry
			// floating-point error because the cosine of 90 degrees in radians is not exactly
			// zero.
			double x = this.x * Math.cos(a) + this.z * Math.sin(a);
			double z = -this.x * Math.sin(a) + this.z * Math.cos(a);
			return new Vec(x, this.y, z);
		}

		private Vec rotateZ(double a)
		{
			double x = this.x * Math.cos(a) - this.y * Math.sin(a);
			double y = this.x * Math.sin(a) + this.y * Math.cos(a);
			return new Vec(x, y, this.z);
		}
	}
}
