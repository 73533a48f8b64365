/*
 * Registration steps for blocks, items, item renderers, GUI handlers, tile entity renderers and
 * entities, most with a singular and a plural method. Because subEntityMap is an interface field,
 * it is one static map shared by every implementation, and any of them can change it.
 */
package sandro.Core.PatchRegistry.IRegistry;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.IGuiHandler;

import sandro.Core.PatchLibrary.TileEntity.ITESR;

public interface IRegistryLibrary {
	/** Vanilla entity class to the class that replaces it when spawned. */
	HashMap<Class<? extends Entity>, Class<? extends Entity>> subEntityMap = new HashMap<Class<? extends Entity>, Class<? extends Entity>>();

	void registerBlock(Block block);
	void registerItem(Item item);
	void registerItemRenderer(Item item);
	void registerItemRenderers();
	void registerGuiHandler(IGuiHandler guiHandler);
	void registerGuiHandlers();
	<T extends TileEntity & ITESR> void registerTileEntitySpecialRenderer(Class<T> tileEntityClass);
	void registerTileEntitySpecialRenderers();
	<T extends Entity> void registerEntity(String name, String ModID, Class<T> entityClass, int trackingRange, int updateFrequency, boolean velocityUpdates);
	void registerEntities();
}
