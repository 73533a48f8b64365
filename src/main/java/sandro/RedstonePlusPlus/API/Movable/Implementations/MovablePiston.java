/*
 * Decides piston movement from the block state alone: a piston base may move, stick and turn only
 * while its boolean property is false, which the class comment calls retracted. willSideStick and
 * canRotate reuse canMove, so all three answers agree for every state.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;

/**
 * Pistons move only while retracted; piston heads and moving pistons never move.
 */
public class MovablePiston implements IMovable {
    public MovablePiston() {
    }

    @Override
    public List<Block> getBlockList() {
        List<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_150331_J); //PISTON
        list.add(Blocks.field_150320_F); //STICKY_PISTON
        list.add(Blocks.field_150332_K); //PISTON_HEAD
        list.add(Blocks.field_150326_M); //PISTON_EXTENSION
        return list;
    }

    @Override
    public boolean canMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        // Heads and moving extensions are not piston bases, so they fail the instanceof test and
        // never move. A retracted sticky piston passes; an extended one does not.
        return state.func_177230_c() instanceof BlockPistonBase && !state.func_177229_b(BlockPistonBase.field_176320_b);
    }

    @Override
    public boolean isDestroyedOnMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        return false;
    }

    @Override
    public boolean willSideStick(World world, IBlockState state, TileEntity tileEntity, BlockPos pos, EnumFacing side) {
        return canMove(world, state, tileEntity, pos);
    }

    @Override
    public boolean canRotate(World world, IBlockState state, TileEntity tileEntity, BlockPos fromPos, BlockPos toPos, EnumFacing.Axis rotAxis, EnumRotate direction, EnumFacing side) {
        // fromPos fills the single position argument of canMove, which does not read it anyway.
        return canMove(world, state, tileEntity, fromPos);
    }
}
