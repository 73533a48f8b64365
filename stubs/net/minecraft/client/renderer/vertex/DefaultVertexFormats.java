// Stand-in for Minecraft 1.11.2 (not the real class): the vertex formats callers name.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	/** BLOCK */
	public static final VertexFormat field_176600_a = new VertexFormat();
}
