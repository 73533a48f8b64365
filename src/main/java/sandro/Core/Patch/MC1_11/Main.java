/*
 * Implements the core mod's lifecycle hooks for this game version. Construction registers the two
 * replacement ore recipe classes with RecipeSorter. Pre-initialization wires the event handler,
 * the entity message channel and the block, item and entity registries. Later phases add GUI
 * handlers and item substitutions in recipes. Client phases add item renderers, creative tab
 * substitutions and tile entity special renderers, while clientInit and every server hook do
 * nothing.
 */
package sandro.Core.Patch.MC1_11;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.RecipeSorter;

import sandro.Core.Patch.MC1_11.Library.EventHandler;
import sandro.Core.Patch.MC1_11.Library.ShapedOreRecipeFix;
import sandro.Core.Patch.MC1_11.Library.ShapelessOreRecipeFix;
import sandro.Core.PatchLibrary.Entity.EntityMessage;
import sandro.Core.PatchRegistry.IRegistry.IMain;
import sandro.Core.PatchRegistry.Registry;

public class Main implements IMain {

    /**
     * コアmodのコンストラクションイベント
     */
    @Override
    public void onConstruct() {
        // The dependency strings place the shaped fix after vanilla shaped and before shapeless
        // recipes, and the shapeless fix after vanilla shapeless.
        RecipeSorter.register("sandro:shapedore", ShapedOreRecipeFix.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
        RecipeSorter.register("sandro:shapelessore", ShapelessOreRecipeFix.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
    }

    /**
     * コアの初期化前イベント
     */
    @Override
    public void preInit(FMLPreInitializationEvent e) {
        // Flag 1 selects only the general event bus.
        Registry.GAME.registerEventHandler(new EventHandler(), 1);
        // The handler is registered for Side.CLIENT, so entity messages are handled on the
        // receiving client.
        Registry.NETWORK.registerNetworkHandler(EntityMessage.EntityMessageHandler.class, EntityMessage.class, Side.CLIENT);
        RegistryLibrary.registerBlocks();// Block, ItemBlockの登録
        // Blocks are registered before items, and both before entities.
        RegistryLibrary.registerItems();
        Registry.LIBRARY.registerEntities();
    }

    @Override
    public void init(FMLInitializationEvent e) {
        Registry.LIBRARY.registerGuiHandlers();
    }

    @Override
    public void postInit(FMLPostInitializationEvent e) {
        // This runs in post-initialization, after every init phase, so recipes added during init
        // are present when substitutions are applied.
        RegistryLibrary.subItemRecipes();
    }

    @Override
    public void clientPreInit(FMLPreInitializationEvent e) {
        Registry.LIBRARY.registerItemRenderers();
        RegistryLibrary.subItemCreativeTabs();
    }

    @Override
    public void clientInit(FMLInitializationEvent e) {
    }

    @Override
    public void clientPostInit(FMLPostInitializationEvent e) {
        Registry.LIBRARY.registerTileEntitySpecialRenderers();
    }

    @Override
    public void serverPreInit(FMLPreInitializationEvent e) {
    }

    @Override
    public void serverInit(FMLInitializationEvent e) {
    }

    @Override
    public void serverPostInit(FMLPostInitializationEvent e) {
    }

    @Override
    public void serverLoad(FMLServerStartingEvent event) {
    }

    @Override
    public void serverStop(FMLServerStoppingEvent event) {
    }
}
