/*
 * Applies the immovable rule to the half and double obsidian slab blocks of ModuleMiscellaneous;
 * only the block list is replaced, so every move, stick and turn check is inherited and answers
 * false.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

import sandro.RedstonePlusPlus.Modules.Miscellaneous.ModuleMiscellaneous;

/**
 * Obsidian slabs stay in place like obsidian.
 */
public class MovableHalfObsidian extends MovableImmovable {
    public MovableHalfObsidian() {
    }

    @Override
    public List<Block> getBlockList() {
        List<Block> list = new ArrayList<Block>();
        list.add(ModuleMiscellaneous.HALF_SLAB_OBSIDIAN);
        list.add(ModuleMiscellaneous.DOUBLE_SLAB_OBSIDIAN);
        return list;
    }
}
