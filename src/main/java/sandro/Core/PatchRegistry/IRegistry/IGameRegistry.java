/*
 * Registration calls for event handlers, blocks, items, entities, slabs, tile entities, GUI
 * handlers, renderers and commands, each routed to the version's implementation.
 */
package sandro.Core.PatchRegistry.IRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.command.ICommand;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;

import sandro.Core.PatchLibrary.TileEntity.ITESR;

public interface IGameRegistry {
	void registerEventHandler(Object handler, int busFlags);
	void registerBlock(Block block);
	void registerBlock(Block block, ItemBlock itemBlock);
	void registerItem(Item item);
	void registerEntity(String name, String ModId, Class<? extends Entity> entityClass, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates);
	void registerHalfSlab(BlockSlab half_slab, BlockSlab double_slab);
	void subBlock(Block oldBlock, Block newBlock);
	void subItem(Item oldItem, Item newItem);
	/**
	 * Takes an old and a new entity class, with the same tracking settings as registerEntity.
	 */
	void subEntity(String name, String ModId, Class<? extends Entity> oldEntity, Class<? extends Entity> newEntity, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates);
	void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id);
	void registerGuiHandler(IGuiHandler gui);
	<T extends TileEntity & ITESR> void registerTileEntitySpecialRenderer(Class<T> tileEntityClass);
	/**
	 * Needs the server start event, so commands are added while the server starts, for example
	 * from Module.serverStart.
	 */
	void registerCommand(FMLServerStartingEvent event, ICommand command);
}
