/*
 * Names the hopper as the only block this client-side rule covers; nothing else is overridden, and
 * each call builds a fresh list.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import sandro.RedstonePlusPlus.API.Movable.IMovableClient;

/**
 * A turning hopper is drawn from its own model.
 */
public class MovableHopperClient implements IMovableClient {
    public MovableHopperClient() {
    }

    @Override
    public List<Block> getBlockList() {
        List<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_150438_bZ); //HOPPER
        return list;
    }
}
