// Stand-in for Minecraft 1.11.2 (not the real class): no vertex data; keeps the building flag, mode, format and translation.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	private boolean isDrawing;
	private int drawMode;
	private VertexFormat vertexFormat;
	private double xOffset;
	private double yOffset;
	private double zOffset;

	/** begin */
	public void func_181668_a(int glMode, VertexFormat format) {
		if (isDrawing) {
			throw new IllegalStateException("Already building!");
		}
		isDrawing = true;
		drawMode = glMode;
		vertexFormat = format;
	}

	/** finishDrawing */
	public void func_178977_d() {
		if (!isDrawing) {
			throw new IllegalStateException("Not building!");
		}
		isDrawing = false;
	}

	/** setTranslation */
	public void func_178969_c(double x, double y, double z) {
		xOffset = x;
		yOffset = y;
		zOffset = z;
	}

	/** Stand-in: true between begin and finishDrawing. */
	public boolean isDrawing() {
		return isDrawing;
	}

	/** getDrawMode */
	public int func_178979_i() {
		return drawMode;
	}

	/** getVertexFormat */
	public VertexFormat func_178973_g() {
		return vertexFormat;
	}

	/** Stand-in: translation last set with setTranslation. */
	public double getXOffset() {
		return xOffset;
	}

	public double getYOffset() {
		return yOffset;
	}

	public double getZOffset() {
		return zOffset;
	}
}
