/*
 * Registers blocks, items, entities, tile entities, GUI handlers, renderers, commands and event
 * handlers for this game version, mostly by delegating to Registry.LIBRARY or Forge. Block
 * registration goes through registerItem, so each ItemBlock or ItemSlab also has its renderer
 * registered. The sub methods register a replacement under the old object's registry path. They
 * then record the old-to-new pairing in RegistryLibrary or IRegistryLibrary.subEntityMap.
 */
package sandro.Core.Patch.MC1_11;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.command.ICommand;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSlab;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;

import sandro.Core.PatchLibrary.TileEntity.ITESR;
import sandro.Core.PatchRegistry.IRegistry.IGameRegistry;
import sandro.Core.PatchRegistry.IRegistry.IRegistryLibrary;
import sandro.Core.PatchRegistry.Registry;

public class GameRegistry implements IGameRegistry {

    /**
     * ビットフラグで指定したイベントバスにハンドラを登録します
     * 1: EVENT_BUS(イベント全般) 2: TERRAIN_GEN_BUS(地形) 4: ORE_GEN_BUS(鉱石)
     */
    @Override
    public void registerEventHandler(Object handler, int busFlags) {
        // Flags combine: e.g. busFlags 5 registers the handler on EVENT_BUS and ORE_GEN_BUS. Bits
        // above 4 are ignored and 0 registers nothing.
        if ((busFlags & 1) != 0) {
            MinecraftForge.EVENT_BUS.register(handler);
        }
        if ((busFlags & 2) != 0) {
            MinecraftForge.TERRAIN_GEN_BUS.register(handler);
        }
        if ((busFlags & 4) != 0) {
            MinecraftForge.ORE_GEN_BUS.register(handler);
        }
    }

    /**
     * Blockとそれに対応するItemBlockを生成して登録します
     */
    @Override
    public void registerBlock(Block block) {
        // A plain ItemBlock is built for the block and then takes the same path as a
        // caller-supplied one.
        ItemBlock itemBlock = new ItemBlock(block);
        registerBlock(block, itemBlock);
    }

    /**
     * Blockと対応するItemBlockを登録します
     */
    @Override
    public void registerBlock(Block block, ItemBlock itemBlock) {
        // The block must already have a registry name, because the ItemBlock copies it and is
        // registered under that same name.
        Registry.LIBRARY.registerBlock(block);
        itemBlock.setRegistryName(block.getRegistryName());
        registerItem(itemBlock);
    }

    /**
     * Itemとそのレンダラーを登録します
     */
    @Override
    public void registerItem(Item item) {
        Registry.LIBRARY.registerItem(item);
        // レンダリングに使われる
        Registry.LIBRARY.registerItemRenderer(item);
    }

    /**
     * エンティティを登録します
     */
    @Override
    public void registerEntity(String name, String ModId, Class<? extends Entity> entityClass, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        Registry.LIBRARY.registerEntity(name, ModId, entityClass, trackingRange, updateFrequency, sendsVelocityUpdates);
    }

    /**
     * 指定したハーフスラブを登録します
     */
    @Override
    public void registerHalfSlab(BlockSlab half_slab, BlockSlab double_slab) {
        Registry.LIBRARY.registerBlock(half_slab);
        // Only the half slab gets an item, an ItemSlab named after the half slab. The double slab
        // is registered as a block without one.
        registerItem(new ItemSlab(half_slab, half_slab, double_slab).setRegistryName(half_slab.getRegistryName()));
        Registry.LIBRARY.registerBlock(double_slab);
    }

    /**
     * 指定したブロックの代替ブロックとして登録します
     */
    @Override
    public void subBlock(Block oldBlock, Block newBlock) {
        // 名前が未設定("tile.null")なら、元ブロックの名前から"tile."を除いたものを設定する
        if (newBlock.func_149739_a().equals("tile.null"))
            newBlock.func_149663_c(oldBlock.func_149739_a().substring(5));// getUnlocalizedName()/setUnlocalizedName()
        // Only the path part of the old registry name is passed, so its domain is not carried
        // over.
        newBlock.setRegistryName(oldBlock.getRegistryName().func_110623_a());// getResourcePath
        // Unlike subItem, no item is registered here; the block is handed to RegistryLibrary
        // together with the original.
        RegistryLibrary.registerSubBlock(oldBlock, newBlock);
    }

    /**
     * 指定したアイテムの代替アイテムとして登録します
     */
    @Override
    public void subItem(Item oldItem, Item newItem) {
        // 名前が未設定("item.null")なら、元アイテムの名前から"item."を除いたものを設定する
        if (newItem.func_77658_a().equals("item.null"))
            newItem.func_77655_b(oldItem.func_77658_a().substring(5));// getUnlocalizedName()/setUnlocalizedName()
        newItem.setRegistryName(oldItem.getRegistryName().func_110623_a());
        // The replacement item is registered, renderer included, before the substitution is
        // recorded.
        registerItem(newItem);
        RegistryLibrary.subItem(oldItem, newItem);
    }

    /**
     * 指定したエンティティの代替エンティティとして登録します
     */
    @Override
    public void subEntity(String name, String ModId, Class<? extends Entity> oldEntity, Class<? extends Entity> newEntity, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // The replacement class is registered under the given name; the old class is not
        // registered again here.
        registerEntity(name, ModId, newEntity, trackingRange, updateFrequency, sendsVelocityUpdates);
        // 元のエンティティクラスから代替クラスへの対応を記録する
        IRegistryLibrary.subEntityMap.put(oldEntity, newEntity);
    }

    /**
     * TileEntityを登録します
     */
    @Override
    public void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        net.minecraftforge.fml.common.registry.GameRegistry.registerTileEntity(tileEntityClass, id);
    }

    /**
     * Guiを登録します
     */
    @Override
    public void registerGuiHandler(IGuiHandler gui) {
        Registry.LIBRARY.registerGuiHandler(gui);
    }

    /**
     * TileEntitySpecialRendererを登録します
     */
    @Override
    public <T extends TileEntity & ITESR> void registerTileEntitySpecialRenderer(Class<T> tileEntityClass) {
        Registry.LIBRARY.registerTileEntitySpecialRenderer(tileEntityClass);
    }

    /**
     * コマンドを登録します
     */
    @Override
    public void registerCommand(FMLServerStartingEvent event, ICommand command) {
        // The command can only be added during server start, because it is registered through that
        // event.
        event.registerServerCommand(command);
    }
}
