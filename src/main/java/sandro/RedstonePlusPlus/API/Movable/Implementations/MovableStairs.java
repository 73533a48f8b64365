/*
 * Collects every stairs block registered under the "minecraft" domain and turns each one by
 * editing its state only: HALF for horizontal axes, FACING for Y. No tile entity or compound is
 * touched.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;

/**
 * Every vanilla stairs block. A turn about Y turns FACING; a turn about a horizontal axis flips
 * HALF. The default canRotate refuses horizontal axes for horizontal-facing blocks.
 */
public class MovableStairs implements IMovable {
    public MovableStairs() {
    }

    @Override
    public List<Block> getBlockList() {
        List<Block> list = new ArrayList<Block>();
        // The list is built from the registry at call time, so stairs from other domains are
        // skipped and the result depends on what is registered when this runs.
        for (Block block : Registry.PATCH.getModBlockList("minecraft")) {
            if (block instanceof BlockStairs) {
                list.add(block);
            }
        }
        return list;
    }

    @Override
    public IBlockState rotate(IBlockState state, NBTTagCompound compound, BlockPos pos, EnumFacing.Axis rotAxis, EnumRotate direction) {
        if (rotAxis != EnumFacing.Axis.Y) {
            // Flips between TOP and BOTTOM whatever the direction. A bottom stair turned either
            // way about X or Z becomes a top stair, with its facing unchanged.
            return state.func_177226_a(BlockStairs.field_176308_b, state.func_177229_b(BlockStairs.field_176308_b) == BlockStairs.EnumHalf.TOP ? BlockStairs.EnumHalf.BOTTOM : BlockStairs.EnumHalf.TOP);
        }
        EnumFacing facing = state.func_177229_b(BlockStairs.field_176309_a);
        // Clockwise and counterclockwise take the two opposite horizontal neighbours of the
        // facing, so two opposite turns restore the original.
        return state.func_177226_a(BlockStairs.field_176309_a, direction == EnumRotate.clockwise ? facing.func_176746_e() : facing.func_176735_f());
    }
}
