/*
 * Derives movement rules for a block from the properties PropertiesRegistry returns for its state,
 * with no block list of its own. canMove, isDestroyedOnMove, willSideStick and canRotate read the
 * push and rotation reactions, while getAttachedSide and getWeight pass the registry's answer
 * straight through.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.Core.PatchAPI.Properties.IBlockProperties;
import sandro.Core.PatchAPI.Properties.PropertiesRegistry;
import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;

public class MovableDefault implements IMovable {
    public MovableDefault() {
    }

    @Override
    public boolean canMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        // A negative func_185887_b value, the call MovableDestroyer stores as hardness, refuses
        // the move whatever the push reaction; otherwise only the immovable reaction refuses.
        if (state.func_185887_b(world, pos) >= 0) {
            IBlockProperties.EnumPushReaction pushReaction = PropertiesRegistry.getPushReaction(state);
            if (pushReaction == IBlockProperties.EnumPushReaction.immovable) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isDestroyedOnMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        // Air always counts as destroyed, before any push reaction is read.
        if (state.func_177230_c().isAir(state, world, pos)) {
            return true;
        } else {
            IBlockProperties.EnumPushReaction pushReaction = PropertiesRegistry.getPushReaction(state);
            if (pushReaction == IBlockProperties.EnumPushReaction.destroyable) {
                return true;
            }
            return false;
        }
    }

    @Override
    public EnumFacing getAttachedSide(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        return PropertiesRegistry.getAttachedSide(state);
    }

    @Override
    public float getWeight(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        return PropertiesRegistry.getWeight(state);
    }

    @Override
    public boolean willSideStick(World world, IBlockState state, TileEntity tileEntity, BlockPos pos, EnumFacing side) {
        IBlockProperties.EnumPushReaction pushReaction = PropertiesRegistry.getPushReaction(state);
        // Only the normal push reaction sticks; destroyable, immovable and every other reaction do
        // not.
        if (pushReaction == IBlockProperties.EnumPushReaction.normal) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canRotate(World world, IBlockState state, TileEntity tileEntity, BlockPos fromPos, BlockPos toPos, EnumFacing.Axis rotAxis, EnumRotate direction, EnumFacing side) {
        // A block destroyed on move never rotates. Otherwise reaction all allows any axis,
        // horizontal allows only turns about Y, and any other reaction refuses.
        if (!isDestroyedOnMove(world, state, tileEntity, fromPos)) {
            IBlockProperties.EnumRotationReaction rotationReaction = PropertiesRegistry.getRotationReaction(state);
            switch (rotationReaction) {
                case all:
                    return true;
                case horizontal:
                    return rotAxis == EnumFacing.Axis.Y;
                default:
                    return false;
            }
        }
        return false;
    }

}
