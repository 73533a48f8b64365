/*
 * Substitutes the single shared BlockDispenserFix for the vanilla dispenser and gives it its five
 * behaviour hooks during preInit.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedDispensers;

import net.minecraft.init.Blocks;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours.DispenseItemFrame;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours.DispenseJukebox;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours.DispenseMilk;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours.DispenseShears;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.Behaviours.DispenseSponge;

/**
 * The dispenser, swapped for one that tries the behaviours below before the vanilla one.
 */
public class ModuleDispensers extends Module {
	
	/**
	 * Created once when the class loads; this same instance is substituted for the vanilla
	 * dispenser and receives the hooks.
	 */
	public static final BlockDispenserFix DISPENSER = new BlockDispenserFix();
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		Registry.GAME.subBlock(Blocks.field_150367_z, DISPENSER);
		// Order matters: the dispenser tries hooks in this order and stops at the first that acts,
		// so the item frame hook gets the first chance and the sponge hook the last.
		DISPENSER.registerDispenserBehaviourHook(new DispenseItemFrame());
		DISPENSER.registerDispenserBehaviourHook(new DispenseJukebox());
		DISPENSER.registerDispenserBehaviourHook(new DispenseMilk());
		DISPENSER.registerDispenserBehaviourHook(new DispenseShears());
		DISPENSER.registerDispenserBehaviourHook(new DispenseSponge());
	}
	
}
