/*
 * Swaps the sign parts into the game. The class builds the new item and both new blocks when it
 * loads. preInit puts each in place of an existing block or item, registers TileEntitySignFix as
 * "sign_fix", and adds an event handler with argument 1. loadConfig adds the misc category and
 * reads one flag into a static field.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedSigns;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchLibrary.Config.ConfigHandler;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.SignFix.BlockSignStandingFix;
import sandro.RedstonePlusPlus.SignFix.BlockSignWallFix;
import sandro.RedstonePlusPlus.SignFix.ItemSignFix;
import sandro.RedstonePlusPlus.SignFix.SignFixEventHandler;
import sandro.RedstonePlusPlus.SignFix.TileEntitySignFix;

/**
 * Signs that stay editable, with the sign item that places them.
 */
public class ModuleSigns extends Module {
	
	public static boolean disableSignGuiDuringPlacement;
	
	/**
	 * Built once when the class loads, so preInit registers the same instances that CoreTest later
	 * checks by identity with assertSame.
	 */
	public static final ItemSignFix SIGN = new ItemSignFix();
	public static final BlockSignStandingFix SIGN_STANDING = new BlockSignStandingFix();
	public static final BlockSignWallFix SIGN_WALL = new BlockSignWallFix();
	
	@Override
	public void loadConfig(ConfigHandler config) {
		config.addCategory("misc", "Miscellaneous Settings");
		// Defaults to false and is kept in a static field, so each later loadConfig overwrites it.
		disableSignGuiDuringPlacement = config.getBool("disableSignGuiDuringPlacement", false, "");
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		Registry.GAME.subBlock(Blocks.field_150472_an, SIGN_STANDING);
		Registry.GAME.subBlock(Blocks.field_150444_as, SIGN_WALL);
		Registry.GAME.registerTileEntity(TileEntitySignFix.class, "sign_fix");
		Registry.GAME.subItem(Items.field_151155_ap, SIGN);
		Registry.GAME.registerEventHandler(new SignFixEventHandler(), 1);
	}
	
}
