/*
 * Marks vanilla blocks that must stay put: obsidian, bedrock, spawners, beacons, enchanting
 * tables, and the end portal and its frame. Each of the four checks answers false whatever the
 * state, tile entity or position. MovableHalfObsidian inherits all four checks and changes only
 * the list.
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
 * The listed blocks never move, stick or rotate.
 */
public class MovableImmovable implements IMovable {
    public MovableImmovable() {
    }

    @Override
    public List<Block> getBlockList() {
        // A new list is built on each call, so a caller that changes it does not alter this rule.
        List<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_150343_Z); //OBSIDIAN
        list.add(Blocks.field_150357_h); //BEDROCK
        list.add(Blocks.field_150474_ac); //MOB_SPAWNER
        list.add(Blocks.field_150461_bJ); //BEACON
        list.add(Blocks.field_150381_bn); //ENCHANTING_TABLE
        list.add(Blocks.field_150378_br); //END_PORTAL_FRAME
        list.add(Blocks.field_150384_bq); //END_PORTAL
        return list;
    }

    @Override
    public boolean canMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        // False for every listed block, including those with tile entities, since no argument is
        // read.
        return false;
    }

    @Override
    public boolean isDestroyedOnMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        // Also false, so an immovable block is reported as neither movable nor broken by a move.
        return false;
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
