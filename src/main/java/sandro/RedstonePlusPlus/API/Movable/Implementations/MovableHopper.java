/*
 * Lets hoppers be carried and turned while keeping their facing and tile entity. preMove writes
 * the facing index under "moveFacing" in the move compound, rotate rewrites it, and postMove reads
 * it back to rebuild the block state, so the compound, not the state passed to postMove, decides
 * the final facing. canRotate and rotate share rotateFacing, so a turn is refused exactly when it
 * would produce the facing that rotate would then store.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper.TileEntityHelper;

/**
 * Hoppers move with their items, their facing carried in "moveFacing" as MovableDispenser does.
 * A hopper cannot face up, so a turn that would point it up is refused.
 */
public class MovableHopper implements IMovable {
    public MovableHopper() {
    }

    @Override
    public List<Block> getBlockList() {
        List<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_150438_bZ); //HOPPER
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
        return true;
    }

    @Override
    public boolean canRotate(World world, IBlockState state, TileEntity tileEntity, BlockPos fromPos, BlockPos toPos, EnumFacing.Axis rotAxis, EnumRotate direction, EnumFacing side) {
        // The candidate facing comes from the same quarter-turn helper that rotate uses, so the
        // check and the turn always agree.
        return rotateFacing(state.func_177229_b(BlockHopper.field_176430_a), rotAxis, direction) != EnumFacing.UP;
    }

    @Override
    public void preMove(World world, IBlockState state, TileEntity tileEntity, NBTTagCompound compound, BlockPos fromPos, BlockPos toPos) {
        // Stored as the facing's index so postMove can look it up in the facing array; the source
        // tile entity is then reloaded from TileEntityHelper's emptied version of the compound.
        compound.func_74768_a("moveFacing", state.func_177229_b(BlockHopper.field_176430_a).func_176745_a());
        tileEntity.func_145839_a(TileEntityHelper.get_emptyTileEntity(compound));
    }

    @Override
    public void postMove(World world, IBlockState state, TileEntity tileEntity, NBTTagCompound compound, BlockPos pos) {
        // A null compound skips placement entirely, including the facing.
        if (compound != null) {
            // The tile entity is added before the state is set, and the facing comes from the
            // stored index, which must be one written by preMove or rotate.
            TileEntityHelper.add_tileEntity(world, pos, compound);
            TileEntityHelper.setBlockStateWithTileEntity(world, pos, state.func_177226_a(BlockHopper.field_176430_a, EnumFacing.field_82609_l[compound.func_74762_e("moveFacing")]), 0);
        }
    }

    @Override
    public IBlockState rotate(IBlockState state, NBTTagCompound compound, BlockPos pos, EnumFacing.Axis rotAxis, EnumRotate direction) {
        EnumFacing facing = rotateFacing(state.func_177229_b(BlockHopper.field_176430_a), rotAxis, direction);
        // The compound has to be kept in step because postMove takes its facing from "moveFacing",
        // not from the state returned here.
        if (compound != null) {
            compound.func_74768_a("moveFacing", facing.func_176745_a());
        }
        return state.func_177226_a(BlockHopper.field_176430_a, facing);
    }

    /** One clockwise quarter turn, or three for counterclockwise. */
    private EnumFacing rotateFacing(EnumFacing facing, EnumFacing.Axis rotAxis, EnumRotate direction) {
        int turns = direction == EnumRotate.counterclockwise ? 3 : 1;
        for (int i = 0; i < turns; i++) {
            facing = facing.func_176732_a(rotAxis);
        }
        return facing;
    }
}
