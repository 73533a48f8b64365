// Stand-in for Minecraft 1.11.2 (not the real class): the client singleton holding world, player, settings and screen; no window.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;

	/** world; null until a test or the host sets it. */
	public World field_71441_e;
	/** player; null until a test or the host sets it. */
	public EntityPlayer field_71439_g;
	/** gameSettings */
	public GameSettings field_71474_y = new GameSettings();
	/** fontRenderer */
	public FontRenderer field_71466_p = new FontRenderer();
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** displayWidth */
	public int field_71443_c = 854;
	/** displayHeight */
	public int field_71440_d = 480;

	private final TextureManager textureManager = new TextureManager();
	private final BlockRendererDispatcher blockRendererDispatcher = new BlockRendererDispatcher();

	private Minecraft() {
	}

	/** getMinecraft */
	public static synchronized Minecraft func_71410_x() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** getBlockRendererDispatcher */
	public BlockRendererDispatcher func_175602_ab() {
		return blockRendererDispatcher;
	}

	/**
	 * addScheduledTask: there is only one thread here, so the task runs at once. As in vanilla on
	 * the main thread, an exception from the task ends up in the returned (failed) future.
	 */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		try {
			task.run();
			return Futures.immediateFuture(null);
		} catch (RuntimeException e) {
			return Futures.immediateFailedFuture(e);
		}
	}

	/** displayGuiScreen: closes the old screen, then sizes and initialises the new one. */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		field_71462_r = screen;
		if (screen != null) {
			// Auto GUI scale, as vanilla's ScaledResolution: 854x480 gives scale 2 and 427x240.
			int scale = 1;
			while (scale < 1000 && field_71443_c / (scale + 1) >= 320 && field_71440_d / (scale + 1) >= 240) {
				scale++;
			}
			int w = (field_71443_c + scale - 1) / scale;
			int h = (field_71440_d + scale - 1) / scale;
			screen.func_146280_a(this, w, h);
		}
	}
}
