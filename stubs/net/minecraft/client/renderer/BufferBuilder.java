// Stand-in for Minecraft 1.11.2 (not the real class): no vertex data; keeps only the building flag.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	boolean isDrawing;

	/** begin */
	public void func_181668_a(int glMode, VertexFormat format) {
		if (isDrawing)
			throw new IllegalStateException("Already building!");
		isDrawing = true;
	}

	/** finishDrawing */
	public void func_178977_d() {
		if (!isDrawing)
			throw new IllegalStateException("Not building!");
		isDrawing = false;
	}

	/** setTranslation */
	public void func_178969_c(double x, double y, double z) {
	}
}
