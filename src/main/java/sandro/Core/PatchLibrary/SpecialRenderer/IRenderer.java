/*
 * Renderer implements these on the client, with one instance per tile entity render.
 */
package sandro.Core.PatchLibrary.SpecialRenderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Drawing calls a special renderer makes, independent of the Minecraft version.
 */
public interface IRenderer {
	/**
	 * begin and draw bracket buffered geometry; renderModel writes into that buffer, so it belongs
	 * between them.
	 */
	void begin();
	void draw();
	void pushMatrix();
	void popMatrix();
	void setTranslation(double x, double y, double z);
	void setRotation(EnumFacing.Axis axis, float angle);
	void setScale(float x, float y, float z);
	void setColor(float r, float g, float b, float a);
	/**
	 * Moves buffered vertices, while setTranslation moves the matrix.
	 */
	void setOffset(double x, double y, double z);
	void enableRescaleNormal();
	void disableRescaleNormal();
	void enablePistonRendering();
	void disablePistonRendering();
	void bindTexture(String texture);
	void renderModel(IBlockState state);
	boolean isChristmas();
	World getRenderWorld();
}
