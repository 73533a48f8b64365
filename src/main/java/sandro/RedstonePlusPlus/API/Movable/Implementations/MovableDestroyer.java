/*
 * Rules for rod blocks that move with their structure and can count as destroyers toward a target
 * position. getBlockList includes the end rod only while ModulePistons.endRodBreaker is set and
 * Quark's iron rod only when that mod is installed and its block resolves, so the list can be
 * empty. The rod always moves, sticks on every side and rotates; isBlockDestroyer decides each
 * case.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons;

public class MovableDestroyer implements IMovable {

    public MovableDestroyer() {
    }

    @Override
    public List<Block> getBlockList() {
        ArrayList<Block> list = new ArrayList<Block>();
        if (ModulePistons.endRodBreaker) {
            list.add(Blocks.field_185764_cQ); //END_ROD
        }
        
        if(Registry.INFO.isModInstalled("quark")) {
        	Block block = Registry.PATCH.getBlockFromName("quark:iron_rod");
        	if(block != null) {
        		list.add(block);
        	}
        }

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
    public boolean isBlockDestroyer(World world, IBlockState state, TileEntity tileEntity, BlockPos fromPos, BlockPos toPos, EnumFacing side) {
    	// Tests the block at toPos, not the rod: negative hardness there means it is never
    	// destroyed. Otherwise the rod destroys only when side equals func_176734_d of its own
    	// facing property; any other side gives false.
    	float blockHardness = world.func_180495_p(toPos).func_185887_b(world, toPos);
    	if (blockHardness < 0) {
    		return false;
    	} else {
    		EnumFacing facing = state.func_177229_b(BlockDirectional.field_176387_N);
    		return facing.func_176734_d() == side;
    	}
    }

}
