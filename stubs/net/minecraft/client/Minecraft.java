// Stand-in for Minecraft 1.11.2 (not the real class): the client singleton holding world, settings and renderers; no window.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** world; null here */
	public World field_71441_e;
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** gameSettings */
	public GameSettings field_71474_y = new GameSettings();
	/** fontRenderer */
	public FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final BlockRendererDispatcher blockRendererDispatcher = new BlockRendererDispatcher();

	/** getMinecraft */
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** getBlockRendererDispatcher */
	public BlockRendererDispatcher func_175602_ab() {
		return blockRendererDispatcher;
	}

	/** addScheduledTask: there is one thread here, so the task runs at once; an exception ends up in the failed future. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		try {
			task.run();
			return Futures.immediateFuture(null);
		} catch (RuntimeException e) {
			return Futures.immediateFailedFuture(e);
		}
	}

	/** displayGuiScreen: sizes the screen as a 854x480 window at gui scale 2. */
	public void func_147108_a(GuiScreen screen) {
		// The old screen gets no onGuiClosed call here; Minecraft calls it, and opens the main
		// menu for null without a world.
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}
}
