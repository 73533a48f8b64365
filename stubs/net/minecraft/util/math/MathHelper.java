// Stand-in for Minecraft 1.11.2 (not the real class): the few math helpers called.
package net.minecraft.util.math;

public class MathHelper
{
	public static int func_76128_c(double d) { return (int) Math.floor(d); }
	public static float func_76142_g(float angle) { angle %= 360.0F; if (angle >= 180.0F) angle -= 360.0F; if (angle < -180.0F) angle += 360.0F; return angle; }
}
