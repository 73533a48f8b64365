// Stand-in for Minecraft 1.11.2 (not the real class): no GL; only the matrix stack depth is tracked so unbalanced push/pop shows up.
package net.minecraft.client.renderer;

public class GlStateManager {
	private static int matrixDepth;

	/** pushMatrix */
	public static void func_179094_E() {
		matrixDepth++;
	}

	/** popMatrix */
	public static void func_179121_F() {
		// Minecraft does not throw here; GL only records a stack underflow error.
		if (matrixDepth <= 0)
			throw new IllegalStateException("stack underflow");
		matrixDepth--;
	}

	/** color */
	public static void func_179131_c(float red, float green, float blue, float alpha) {}

	/** translate */
	public static void func_179137_b(double x, double y, double z) {}

	/** rotate */
	public static void func_179114_b(float angle, float x, float y, float z) {}

	/** scale */
	public static void func_179152_a(float x, float y, float z) {}

	/** enableRescaleNormal */
	public static void func_179091_B() {}

	/** disableRescaleNormal */
	public static void func_179101_C() {}

	/** enableBlend */
	public static void func_179147_l() {}

	/** disableBlend */
	public static void func_179084_k() {}

	/** blendFunc */
	public static void func_179112_b(int srcFactor, int dstFactor) {}

	/** disableCull */
	public static void func_179129_p() {}

	/** enableCull */
	public static void func_179089_o() {}

	/** shadeModel */
	public static void func_179103_j(int mode) {}
}
