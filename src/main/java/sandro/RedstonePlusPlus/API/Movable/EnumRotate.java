/*
 * Defines the two rotation directions, clockwise and counterclockwise. It turns a boolean flag
 * into a direction and can flip a direction, either always or only when a flag asks for it. It
 * also maps the axes X, Y and Z to the indices 0, 1 and 2 and back.
 */
package sandro.RedstonePlusPlus.API.Movable;

import net.minecraft.util.EnumFacing.Axis;

public enum EnumRotate {
	clockwise,
	counterclockwise;
	
	public static EnumRotate Counterclockwise(boolean cc) {
		if (cc) {
			return counterclockwise;
		} else {
			return clockwise;
		}
	}
	
	public EnumRotate reverse() {
		if (this == EnumRotate.clockwise) {
			return counterclockwise;
		}
		return clockwise;
	}
	
	public EnumRotate reverse(boolean reverse) {
		if (reverse) {
			return this.reverse();
		}
		return this;
	}
	
	/**
	 * Any axis that is neither X nor Y, null included, falls through to 2, and getAxis sends any
	 * index other than 0 or 1 to Z.
	 */
	public static int getAxisID(Axis axis) {
		if (axis == Axis.X) {
			return 0;
		} else if (axis == Axis.Y) {
			return 1;
		} else {
			return 2;
		}
	}
	
	public static Axis getAxis(int axis) {
		switch (axis) {
		case 0: return Axis.X;
		case 1: return Axis.Y;
		default: return Axis.Z;
		}
	}
	
}
