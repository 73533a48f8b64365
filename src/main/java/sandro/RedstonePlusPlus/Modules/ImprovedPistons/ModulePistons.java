/*
 * Registers the rotator blocks, their tile entity and renderer, the tile entity event handler and
 * a clear tag during preInit, then the client message handler and the standard movable rules
 * during init. The four placeable rotators differ only in two flags, and the heads and moving
 * block are registered without items. The endRodBreaker switch is read from the "pistons" config
 * category.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import sandro.Core.Main;
import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchLibrary.Config.ConfigHandler;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.Movable.MovableClientRegistry;
import sandro.RedstonePlusPlus.API.Movable.MovableRegistry;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators.BlockRotatorBase;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators.BlockRotatorHead;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators.BlockRotatorMoving;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators.TileEntityRotator;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper.TileEntityEventHandler;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper.TileEntityHelper;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper.TileEntityMessage;

/**
 * Rotators and the movable block rules they turn blocks by.
 */
public class ModulePistons extends Module {
	
	/**
	 * Defaults to false; set by loadConfig.
	 */
	public static boolean endRodBreaker;
	
	/**
	 * The first flag is true exactly for the names without "clockwise", and the second exactly for
	 * the sticky ones. For example, rotator_sticky_clockwise passes false, true.
	 */
	public static final BlockRotatorBase ROTATOR = new BlockRotatorBase("rotator", CreativeTabs.field_78028_d, true, false);
	public static final BlockRotatorBase ROTATOR_CLOCKWISE = new BlockRotatorBase("rotator_clockwise", CreativeTabs.field_78028_d, false, false);
	public static final BlockRotatorBase ROTATOR_STICKY = new BlockRotatorBase("rotator_sticky", CreativeTabs.field_78028_d, true, true);
	public static final BlockRotatorBase ROTATOR_STICKY_CLOCKWISE = new BlockRotatorBase("rotator_sticky_clockwise", CreativeTabs.field_78028_d, false, true);
	/**
	 * The head's flag is true only for the sticky head.
	 */
	public static final BlockRotatorHead ROTATOR_HEAD = new BlockRotatorHead("rotator_head", CreativeTabs.field_78028_d, false);
	public static final BlockRotatorHead ROTATOR_HEAD_STICKY = new BlockRotatorHead("rotator_head_sticky", CreativeTabs.field_78028_d, true);
	public static final BlockRotatorMoving ROTATOR_MOVING = new BlockRotatorMoving("rotator_moving");
	
	@Override
	public void loadConfig(ConfigHandler config) {
		config.addCategory("pistons", "Piston Settings");
		endRodBreaker = config.getBool("endRodBreaker", false, "Allow End Rods to break blocks when being pushed by pistons. Added for compatibility with Quark.");
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		Registry.GAME.registerBlock(ROTATOR);
		Registry.GAME.registerBlock(ROTATOR_CLOCKWISE);
		Registry.GAME.registerBlock(ROTATOR_STICKY);
		Registry.GAME.registerBlock(ROTATOR_STICKY_CLOCKWISE);
		// The heads and the moving block are never held, so they get no item.
		Registry.LIBRARY.registerBlock(ROTATOR_HEAD);
		Registry.LIBRARY.registerBlock(ROTATOR_HEAD_STICKY);
		Registry.LIBRARY.registerBlock(ROTATOR_MOVING);
		// The renderer is needed because BlockRotatorMoving renders as invisible and leaves all
		// drawing to its tile entity.
		Registry.GAME.registerTileEntity(TileEntityRotator.class, "rotator");
		Registry.GAME.registerTileEntitySpecialRenderer(TileEntityRotator.class);
		Registry.GAME.registerEventHandler(new TileEntityEventHandler(), 1);
		// Inventories are emptied in the source block before it is replaced, so nothing drops twice.
		TileEntityHelper.registerClearTag("Items");
	}
	
	@Override
	public void init(FMLInitializationEvent e) {
		// Messages of this type are handled on the client side only.
		Registry.NETWORK.registerNetworkHandler(TileEntityMessage.TileEntityMessageHandler.class, TileEntityMessage.class, Side.CLIENT);
		// Deferred to init, so every block that any module registers in preInit already exists
		// when the standard rules are built. The client rules are added only when Main.isClient is
		// set.
		MovableRegistry.registerStandardIMovables();
		if (Main.isClient)
			MovableClientRegistry.registerStandardIMovables();
	}
	
}
