/*
 * Covers the vanilla slime block with a rule in which every check is constant: it can move and
 * turn, is never destroyed, and answers true to all three stickiness questions on any side.
 * MovableHalfSlime reuses all of these with its own list.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;

/**
 * Slime is sticky on every side and takes its neighbours along.
 */
public class MovableSlimeBlock implements IMovable {
    public MovableSlimeBlock() {
    }

    @Override
    public List<Block> getBlockList() {
        List<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_180399_cE); //SLIME_BLOCK
        return list;
    }

    @Override
    public boolean canMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        return true;
    }

    @Override
    public boolean isDestroyedOnMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        return false;
    }

    @Override
    public boolean willSideStick(World world, IBlockState state, TileEntity tileEntity, BlockPos pos, EnumFacing side) {
        // Answers true without reading side, so all six faces behave the same.
        return true;
    }

    @Override
    public boolean canRotate(World world, IBlockState state, TileEntity tileEntity, BlockPos fromPos, BlockPos toPos, EnumFacing.Axis rotAxis, EnumRotate direction, EnumFacing side) {
        return true;
    }

    /**
     * isSticky and isSideSticky are separate queries from willSideStick. All three are true here,
     * and MovableHalfSlime inherits the three together.
     */
    @Override
    public boolean isSticky(IBlockState state, TileEntity tileEntity) {
        return true;
    }

    @Override
    public boolean isSideSticky(World world, IBlockState state, TileEntity tileEntity, BlockPos pos, EnumFacing side) {
        return true;
    }
}
