// Stand-in for Minecraft 1.11.2 (not the real class): the renderer map by tile entity class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
	/** instance */
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	/** Renderers by tile entity class (vanilla's are not registered here). */
	public Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> renderers = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>();
}
