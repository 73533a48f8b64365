/*
 * Gives an item a dispenser behaviour through the version's implementation.
 */
package sandro.Core.PatchRegistry.IRegistry;

import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.item.Item;

public interface IDispenserRegistry {
	void addBehaviour(Item item, IBehaviorDispenseItem behaviour);
}
