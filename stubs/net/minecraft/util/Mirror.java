// Stand-in for Minecraft 1.11.2 (not the real class).
package net.minecraft.util;

public enum Mirror
{
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(EnumFacing facing)
	{
		if (this == FRONT_BACK && facing.func_176740_k() == EnumFacing.Axis.X) return Rotation.CLOCKWISE_180;
		if (this == LEFT_RIGHT && facing.func_176740_k() == EnumFacing.Axis.Z) return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}
}
