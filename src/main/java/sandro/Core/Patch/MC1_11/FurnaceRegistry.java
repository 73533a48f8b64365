/*
 * Passes smelting recipes and fuel handlers straight to Forge's GameRegistry and reads fuel values
 * from TileEntityFurnace, giving callers one interface for this game version.
 */
package sandro.Core.Patch.MC1_11;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.fml.common.IFuelHandler;

import sandro.Core.PatchRegistry.IRegistry.IFurnaceRegistry;

public class FurnaceRegistry implements IFurnaceRegistry {

    @Override
    public void addSmelting(@Nonnull ItemStack input, @Nonnull ItemStack output, float xp) {
        net.minecraftforge.fml.common.registry.GameRegistry.addSmelting(input, output, xp);
    }

    @Override
    public void registerFuelHandler(IFuelHandler handler) {
        net.minecraftforge.fml.common.registry.GameRegistry.registerFuelHandler(handler);
    }

    @Override
    public int getFuelValue(@Nonnull ItemStack itemStack) {
        // The value comes from the furnace's own static lookup, so it matches what a furnace
        // itself would use for the stack.
        return TileEntityFurnace.func_145952_a(itemStack);
    }
}
