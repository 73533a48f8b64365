/*
 * Gives IPatchLibrary callers this version's forms of common game calls: setting registry names,
 * container property updates, GUI text drawing, bounding box overlap, item damage, piston push
 * reactions, and block lookup by name or by mod.
 */
package sandro.Core.Patch.MC1_11;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

import sandro.Core.PatchRegistry.IRegistry.IPatchLibrary;

public class PatchLibrary implements IPatchLibrary {
    @Override
    public void setRegistryName(Object obj, String name) {
        // obj must extend IForgeRegistryEntry.Impl; otherwise the cast throws ClassCastException.
        IForgeRegistryEntry.Impl entry = (IForgeRegistryEntry.Impl) obj;
        entry.setRegistryName(name);
    }

    @Override
    public void sendWindowProperty(IContainerListener listener, Container containerIn, int varToUpdate, int newValue) {
        listener.func_71112_a(containerIn, varToUpdate, newValue);
    }

    @Override
    public void drawString(GuiContainer gui, String text, int x, int y, int color) {
        Minecraft mc = Minecraft.func_71410_x();
        // Text is drawn with the shared Minecraft font renderer, and the coordinates and color are
        // passed straight through.
        FontRenderer fontRenderObj = mc.field_71466_p;
        // GUI上に文字を書く
        fontRenderObj.func_78276_b(text, x, y, color);
    }

    @Override
    public boolean intersectsWith(AxisAlignedBB object, AxisAlignedBB other) {
        return object.func_72326_a(other);
    }

    @Override
    public boolean attemptDamageItem(ItemStack stack, int amount, Random random) {
        return stack.func_96631_a(amount, random);
    }

    @Override
    public boolean pistonCanPush(IBlockState state) {
        // Only NORMAL reactions count; PUSH_ONLY and IGNORE return false.
        return state.func_185905_o() == EnumPushReaction.NORMAL;
    }

    @Override
    public boolean pistonCanDestroy(IBlockState state) {
        return state.func_185905_o() == EnumPushReaction.DESTROY;
    }

    @Override
    public boolean pistonCanPushOnly(IBlockState state) {
        // This always returns false, whatever the state.
        return false;
    }

    @Override
    public boolean pistonCanStick(IBlockState state) {
        // The state's own block decides whether it is sticky for that state.
        return state.func_177230_c().isStickyBlock(state);
    }

    @Override
    public Block getBlockFromName(String name) {
        ResourceLocation location = new ResourceLocation(name);
        // The key is checked first, so a name that is not registered yields null.
        return Block.field_149771_c.func_148741_d(location) ? Block.field_149771_c.func_82594_a(location) : null;
    }

    @Override
    public List<Block> getModBlockList(String modid) {
        List<Block> list = new ArrayList<Block>();
        // Every registered block is scanned in registry iteration order. Blocks whose registry
        // name matches modid exactly on the compared part are kept, and an unmatched id gives an
        // empty list.
        for (Block block : Block.field_149771_c)
            if (block.getRegistryName().func_110624_b().equals(modid))
                list.add(block);
        return list;
    }
}
