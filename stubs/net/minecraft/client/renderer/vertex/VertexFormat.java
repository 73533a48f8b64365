// Stand-in for Minecraft 1.11.2 (not the real class): an opaque vertex format token.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
