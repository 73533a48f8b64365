/*
 * Maps an item to a dispense behaviour by putting the pair into BlockDispenser's static behaviour
 * registry, which dispensers consult for that item.
 */
package sandro.Core.Patch.MC1_11;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.item.Item;

import sandro.Core.PatchRegistry.IRegistry.IDispenserRegistry;

public class DispenserRegistry implements IDispenserRegistry {

    @Override
    public void addBehaviour(@Nonnull Item item, IBehaviorDispenseItem behaviour) {
        BlockDispenser.field_149943_a.func_82595_a(item, behaviour);
    }
}
