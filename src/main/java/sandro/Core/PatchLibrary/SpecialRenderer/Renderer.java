/*
 * Each instance is bound to the world of the tile entity being drawn, which SpecialRenderer
 * supplies on every render call. Matrix and state calls change global GL state at once, whereas
 * geometry collects in the shared tessellator buffer between begin and draw. The caller must
 * therefore balance the pairs: pushMatrix with popMatrix, begin with draw, and each enable with
 * its disable.
 */
package sandro.Core.PatchLibrary.SpecialRenderer;

import java.util.Calendar;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * IRenderer on GlStateManager, the tessellator's buffer and the block model renderer.
 */
@SideOnly(Side.CLIENT)
public class Renderer implements IRenderer {

	/**
	 * The world the block model renderer reads when renderModel draws a state; getRenderWorld also
	 * returns it.
	 */
	private final World world;

	public Renderer(World world) {
		this.world = world;
	}

	@Override
	public void begin() {
		Tessellator.func_178181_a().func_178180_c().func_181668_a(7, DefaultVertexFormats.field_176600_a);
	}

	@Override
	public void draw() {
		Tessellator.func_178181_a().func_78381_a();
	}

	@Override
	public void pushMatrix() {
		GlStateManager.func_179094_E();
	}

	@Override
	public void popMatrix() {
		GlStateManager.func_179121_F();
	}

	@Override
	public void setTranslation(double x, double y, double z) {
		GlStateManager.func_179137_b(x, y, z);
	}

	@Override
	public void setRotation(EnumFacing.Axis axis, float angle) {
		// The axis picks which component of the rotation vector is 1: Axis.Y gives (0, 1, 0).
		GlStateManager.func_179114_b(angle, axis == EnumFacing.Axis.X ? 1 : 0, axis == EnumFacing.Axis.Y ? 1 : 0, axis == EnumFacing.Axis.Z ? 1 : 0);
	}

	@Override
	public void setScale(float x, float y, float z) {
		GlStateManager.func_179152_a(x, y, z);
	}

	@Override
	public void setColor(float r, float g, float b, float a) {
		GlStateManager.func_179131_c(r, g, b, a);
	}

	@Override
	public void setOffset(double x, double y, double z) {
		// renderModel always draws at the same fixed BlockPos, so this buffer offset is what
		// places the model.
		Tessellator.func_178181_a().func_178180_c().func_178969_c(x, y, z);
	}

	@Override
	public void enableRescaleNormal() {
		GlStateManager.func_179091_B();
	}

	@Override
	public void disableRescaleNormal() {
		GlStateManager.func_179101_C();
	}

	@Override
	public void enablePistonRendering() {
		// Changes global GL state for the draws that follow; disablePistonRendering must come
		// after them.
		RenderHelper.func_74518_a();
		GlStateManager.func_179112_b(770, 771);
		GlStateManager.func_179147_l();
		GlStateManager.func_179129_p();
		GlStateManager.func_179103_j(7425);
	}

	@Override
	public void disablePistonRendering() {
		GlStateManager.func_179089_o();
		GlStateManager.func_179084_k();
		RenderHelper.func_74519_b();
	}

	@Override
	public void bindTexture(String texture) {
		// A new ResourceLocation is made on every call, so texture takes the single-string form
		// that ResourceLocation parses.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(texture));
	}

	@Override
	public void renderModel(IBlockState state) {
		BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
		dispatcher.func_175019_b().func_178267_a(world, dispatcher.func_184389_a(state), state, BlockPos.field_177992_a, Tessellator.func_178181_a().func_178180_c(), false);
	}

	@Override
	public boolean isChristmas() {
		Calendar calendar = Calendar.getInstance();
		// Calendar months count from 0, hence the + 1; the result is true from 24 to 26 December
		// inclusive, in the JVM's default time zone.
		return calendar.get(Calendar.MONTH) + 1 == 12 && calendar.get(Calendar.DAY_OF_MONTH) >= 24 && calendar.get(Calendar.DAY_OF_MONTH) <= 26;
	}

	@Override
	public World getRenderWorld() {
		return world;
	}
}
