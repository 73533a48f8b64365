// Stand-in for Minecraft 1.11.2 (not the real class): lighting switches, no-ops here.
package net.minecraft.client.renderer;

public class RenderHelper {
	/** disableStandardItemLighting */
	public static void func_74518_a() {
	}

	/** enableStandardItemLighting */
	public static void func_74519_b() {
	}
}
