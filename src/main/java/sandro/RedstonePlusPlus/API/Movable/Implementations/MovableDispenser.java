/*
 * Movement rules for two vanilla blocks with a directional facing property and tile data. preMove
 * records the facing as an index under moveFacing in the carried compound, rotate updates that
 * index as the block turns, and postMove restores the tile data and sets the state with the
 * recorded facing. The block always moves, sticks and rotates and is never destroyed.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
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

public class MovableDispenser implements IMovable {
    public MovableDispenser() {
    }

    @Override
    public List<Block> getBlockList() {
        List<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_150367_z);
        list.add(Blocks.field_150409_cd);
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
        return true;
    }

    @Override
    public void preMove(World world, IBlockState state, TileEntity tileEntity, NBTTagCompound compound, BlockPos fromPos, BlockPos toPos) {
        // Saves func_176745_a of the facing; postMove indexes EnumFacing.field_82609_l with it, so
        // every writer of moveFacing must use this same numbering.
        compound.func_74768_a("moveFacing", state.func_177229_b(BlockDirectional.field_176387_N).func_176745_a());
        // After the facing is recorded, the tile entity is loaded from the tag
        // TileEntityHelper.get_emptyTileEntity builds from compound.
        tileEntity.func_145839_a(TileEntityHelper.get_emptyTileEntity(compound));
    }

    @Override
    public void postMove(World world, IBlockState state, TileEntity tileEntity, NBTTagCompound compound, BlockPos pos) {
        // Without a compound nothing is restored and the block is not re-placed here.
        if (compound != null) {
            TileEntityHelper.add_tileEntity(world, pos, compound);
            // The facing comes from moveFacing, so a rotate call during the move takes effect here
            // instead of the facing saved in preMove.
            TileEntityHelper.setBlockStateWithTileEntity(world, pos, state.func_177226_a(BlockDirectional.field_176387_N, EnumFacing.field_82609_l[compound.func_74762_e("moveFacing")]), 0);
        }
    }

    @Override
    public IBlockState rotate(IBlockState state, NBTTagCompound compound, BlockPos pos, EnumFacing.Axis rotAxis, EnumRotate direction) {
        // Clockwise applies func_176732_a about rotAxis once; counterclockwise applies it three
        // times in total.
        EnumFacing facing = state.func_177229_b(BlockDirectional.field_176387_N).func_176732_a(rotAxis);

        if (direction == EnumRotate.counterclockwise) {
            facing = facing.func_176732_a(rotAxis);
            facing = facing.func_176732_a(rotAxis);
        }

        // compound may be null; the returned state carries the new facing either way.
        if (compound != null) {
            compound.func_74768_a("moveFacing", facing.func_176745_a());
        }

        return state.func_177226_a(BlockDirectional.field_176387_N, facing);
    }
}
