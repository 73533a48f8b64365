// Stand-in for Minecraft 1.11.2 (not the real class): the renderer map by tile entity class and the world renderers see.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityRendererDispatcher {
	/** instance */
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	/** Renderers by tile entity class (vanilla's are not registered here). */
	public Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> renderers =
			new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>();

	/** world */
	public World field_147550_f;

	/** getSpecialRenderer: the renderer of the class or its nearest superclass that has one, else null. */
	@SuppressWarnings("unchecked")
	public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(TileEntity te) {
		if (te == null) {
			return null;
		}
		Class<?> c = te.getClass();
		while (c != null) {
			TileEntitySpecialRenderer<?> r = renderers.get(c);
			if (r != null) {
				return (TileEntitySpecialRenderer<T>) r;
			}
			if (c == TileEntity.class) {
				break;
			}
			c = c.getSuperclass();
		}
		return null;
	}

	/** renderTileEntityAt: calls the renderer (if any) with destroyStage -1. */
	public void func_147549_a(TileEntity te, double x, double y, double z, float partialTicks) {
		TileEntitySpecialRenderer<TileEntity> r = func_147547_b(te);
		if (r != null) {
			r.func_180535_a(te, x, y, z, partialTicks, -1);
		}
	}

	/** setWorld */
	public void func_147543_a(World world) {
		this.field_147550_f = world;
	}
}
