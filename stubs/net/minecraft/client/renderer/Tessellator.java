// Stand-in for Minecraft 1.11.2 (not the real class): owns one BufferBuilder; draw only ends the building state.
package net.minecraft.client.renderer;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();

	/** getInstance */
	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	/** getBuffer */
	public BufferBuilder func_178180_c() {
		return buffer;
	}

	/** draw: throws IllegalStateException("Not building!") when begin was not called. */
	public void func_78381_a() {
		buffer.func_178977_d();
	}
}
