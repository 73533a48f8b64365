/*
 * Holds a 3D offset from a pivot block, rotates it about one coordinate axis by an angle in
 * radians, and maps the result back to a block position. Each rotation returns a new vector and
 * leaves this one unchanged. getBlockPos rounds each component with drop. Its axis-aware form also
 * rejects results whose radius around the axis moved too far from the unrounded radius. Static
 * helpers give the planar radius and arc length, and getAngle gives the bearing in degrees within
 * the plane perpendicular to an axis.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing.Axis;
import net.minecraft.util.math.BlockPos;

import sandro.RedstonePlusPlus.API.Movable.EnumRotate;

public class RotationVector {
	
	public double x;
	public double y;
	public double z;

	/**
	 * The offset is pos minus origin for each component, so origin itself gives (0, 0, 0).
	 */
	public RotationVector(BlockPos origin, BlockPos pos) {
		this.x = pos.func_177958_n() - origin.func_177958_n();
		this.y = pos.func_177956_o() - origin.func_177956_o();
		this.z = pos.func_177952_p() - origin.func_177952_p();
	}

	public RotationVector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Builds a vector of the given length that lies perpendicular to the axis: on y for the X
	 * axis, and on x for Y and Z.
	 */
	public RotationVector(Axis axis, int radius) {
		this.x = 0.0D;
		this.y = 0.0D;
		this.z = 0.0D;
		if (axis == Axis.X) {
			this.y = radius;
		}
		else {
			this.x = radius;
		}
	}

	public BlockPos getBlockPos(BlockPos base) {
		int x = base.func_177958_n() + drop(this.x, 0.5D);
		int y = base.func_177956_o() + drop(this.y, 0.5D);
		int z = base.func_177952_p() + drop(this.z, 0.5D);
		return new BlockPos(x, y, z);
	}

	@Nullable
	public BlockPos getBlockPos(BlockPos base, Axis axis) {
		// Compares the radius of the rounded offset with the rounded radius of the exact vector.
		// About Y, (2.2, 0, 0) rounds to x = 2, so r = 2 and rd = 2 - round(2.2) = 0, and the
		// position is kept.
		double r = radius(axis, drop(this.x, 0.5D), drop(this.y, 0.5D), drop(this.z, 0.5D));
		double rd = r - Math.round(radius(axis));
		if ((rd <= -0.5D) || (rd > 0.5D)) {
			return null;
		}
		return getBlockPos(base);
	}

	/**
	 * Shrinks |a| by d toward zero, rounds with round and restores the sign; |a| <= d gives 0. For
	 * a = -2.2, nv = 1.7 and round(-1.7) gives -2.
	 */
	private int drop(double a, double d) {
		if (Math.abs(a) <= d) {
			return 0;
		}
		int sig = 1;
		if (a < 0.0D) {
			sig = -1;
		}
		double nv = Math.abs(a) - d;
		return round(nv * sig);
	}
	
	private int round(double a) {
		// Math.abs(a) - Math.abs(a % 1.0D) is the integer part of |a|. When it is at least 1, the
		// magnitude goes up to the next whole number (1.7 gives 2, 1.0 gives 2); otherwise it
		// becomes 0 (0.9 gives 0).
		if (Math.abs(a) - Math.abs(a % 1.0D) >= 0.25D) {
			if (a >= 0.0D) {
				return (int) Math.floor(Math.abs(a)) + 1;
			}
			return ((int) Math.floor(Math.abs(a)) + 1) * -1;
		}
		if (a >= 0.0D) {
			return (int) Math.floor(Math.abs(a));
		}
		return ((int) Math.floor(Math.abs(a))) * -1;
	}

	public RotationVector offset(RotationVector vec) {
		return offset(vec.x, vec.y, vec.z);
	}

	public RotationVector offset(double x, double y, double z) {
		return new RotationVector(this.x + x, this.y + y, this.z + z);
	}

	public RotationVector rotate(Axis axis, EnumRotate rotate, double angle) {
		// The angle is in radians; counterclockwise passes a full turn minus angle.
		return rotate(axis, rotate == EnumRotate.counterclockwise ? Math.toRadians(360.0D) - angle : angle);
	}

	private RotationVector rotate(Axis axis, double angle) {
		if (axis == Axis.X) {
			return rotateX(angle);
		}
		if (axis == Axis.Y) {
			return rotateY(angle);
		}
		return rotateZ(angle);
	}

	/**
	 * These are the right-handed rotation matrices about X, Y and Z; for example rotateY by π/2
	 * turns (1, 0, 0) into (0, 0, -1).
	 */
	private RotationVector rotateX(double angle) {
		double y = this.y * Math.cos(angle) - this.z * Math.sin(angle);
		double z = this.y * Math.sin(angle) + this.z * Math.cos(angle);
		return new RotationVector(this.x, y, z);
	}

	private RotationVector rotateY(double angle) {
		double x = this.x * Math.cos(angle) + this.z * Math.sin(angle);
		double z = -this.x * Math.sin(angle) + this.z * Math.cos(angle);
		return new RotationVector(x, this.y, z);
	}

	private RotationVector rotateZ(double angle) {
		double x = this.x * Math.cos(angle) - this.y * Math.sin(angle);
		double y = this.x * Math.sin(angle) + this.y * Math.cos(angle);
		return new RotationVector(x, y, this.z);
	}

	public static double radius(double x, double y) {
		return Math.sqrt(Math.pow(x, 2.0D) + Math.pow(y, 2.0D));
	}

	/**
	 * Here the angle is in degrees, unlike rotate: radius 2 and angle 90 give 90/180*2*π = π.
	 */
	public static double arcLength(double radius, double angle) {
		return angle / 180.0D * radius * Math.PI;
	}
	
	public double radius(Axis axis) {
		return radius(axis, this.x, this.y, this.z);
	}
	
	public double radius(Axis axis, double x, double y, double z) {
		if (axis == Axis.X) {
			return radius(y, z);
		}
		if (axis == Axis.Y) {
			return radius(x, z);
		}
		return radius(x, y);
	}

	public double arcLength(Axis axis, double angle) {
		return arcLength(radius(axis), angle);
	}

	/**
	 * Uses atan2(u, v) with the first in-plane component as u, and adds 360 to negative results so
	 * the value lies in [0, 360). About Y, (1, 0, 0) gives 90 and (-1, 0, 0) gives 270.
	 */
	public double getAngle(Axis axis) {
		double u;
		double v;
		if (axis == Axis.X) {
			u = this.y;
			v = this.z;
		}
		else {
			if (axis == Axis.Y) {
				u = this.x;
				v = this.z;
			}
			else {
				u = this.x;
				v = this.y;
			}
		}
		double angle = Math.toDegrees(Math.atan2(u, v));
		if (angle < 0.0D) {
			angle += 360.0D;
		}
		return angle;
	}
}
