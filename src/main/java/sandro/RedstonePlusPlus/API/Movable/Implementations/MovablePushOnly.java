/*
 * Gives a block that moves and turns but is never destroyed and never sticks on any side.
 * getBlockList is not overridden here.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;

/**
 * Moves when pushed or turned itself, but never sticks, so nothing pulls it along.
 */
public class MovablePushOnly implements IMovable {
    public MovablePushOnly() {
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
        // Unlike MovableSlimeBlock, no side ever answers true here, whatever the state or tile
        // entity.
        return false;
    }

    @Override
    public boolean canRotate(World world, IBlockState state, TileEntity tileEntity, BlockPos fromPos, BlockPos toPos, EnumFacing.Axis rotAxis, EnumRotate direction, EnumFacing side) {
        // Turning is allowed for any axis and direction; rotate itself is not overridden here.
        return true;
    }
}
