package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

import sandro.Core.PatchRegistry.Registry;

/**
 * Half slime blocks stick like slime. The block is found by its registry name, so this applies
 * only where a mod registers it.
 */
public class MovableHalfSlime extends MovableSlimeBlock {
    public MovableHalfSlime() {
    }

    @Override
    public List<Block> getBlockList() {
        List<Block> list = new ArrayList<Block>();
        Block block = Registry.PATCH.getBlockFromName("redstoneplusplus:half_slime");
        // When the lookup finds no block, an empty list is returned and this class governs no
        // block at all.
        if (block != null) {
            list.add(block);
        }
        return list;
    }
}
