/*
 * Fixed rules for four vanilla blocks that are never carried along: they cannot move, are always
 * destroyed when a move reaches them, stick on no side and cannot rotate. No property lookup is
 * made, so PropertiesRegistry values for these blocks have no effect through this class.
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

public class MovableDestroyable implements IMovable {
    public MovableDestroyable() {

    }

    @Override
    public List<Block> getBlockList() {
        ArrayList<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_150472_an);
        list.add(Blocks.field_150444_as);
        list.add(Blocks.field_180393_cK);
        list.add(Blocks.field_180394_cL);
        return list;
    }

    @Override
    public boolean canMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        return false;
    }

    @Override
    public boolean isDestroyedOnMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        return true;
    }

    @Override
    public boolean willSideStick(World world, IBlockState state, TileEntity tileEntity, BlockPos pos, EnumFacing side) {
        return false;
    }

    @Override
    public boolean canRotate(World world, IBlockState state, TileEntity tileEntity, BlockPos fromPos, BlockPos toPos, EnumFacing.Axis rotAxis, EnumRotate direction, EnumFacing side) {
        return false;
    }
}
