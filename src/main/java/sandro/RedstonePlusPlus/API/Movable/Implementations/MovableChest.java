/*
 * Describes how vanilla chests, trapped chests, ender chests and, when those mods are present,
 * Quark and Iron Chest chests behave when moved. getBlockList builds the block list and also fills
 * the three optional block fields that canMove, isBlockChest and getChestType compare against, so
 * it must run before those methods give results for modded chests. getChestType gives each chest
 * kind a number, and canChestStay counts horizontal neighbours with the same number. After a move,
 * postMove passes to func_176226_b and func_175698_g any chest, itself or a neighbour, that now
 * touches two matching chests.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.Movable.IMovable;
import sandro.RedstonePlusPlus.API.Movable.MovableRegistry;

public class MovableChest implements IMovable {

    /**
     * Null until getBlockList resolves the modded blocks through Registry.PATCH; while null,
     * comparisons against a real block's getter result stay false.
     */
    private Block QUARK_CHEST = null;
    private Block QUARK_CHEST_TRAP = null;
    private Block IRON_CHEST = null;

    public MovableChest() {
    }

    @Override
    public List<Block> getBlockList() {
        ArrayList<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_150486_ae); //CHEST
        list.add(Blocks.field_150447_bR); //TRAPPED CHEST
        list.add(Blocks.field_150477_bB); //ENDER CHEST

        // Each modded block is added only when its mod is installed and the name resolves, so a
        // missing block leaves its field null instead of putting null in the list.
        if (Registry.INFO.isModInstalled("quark")) {
            Block block = Registry.PATCH.getBlockFromName("quark:custom_chest");

            if (block != null) {
                this.QUARK_CHEST = block;
                list.add(block);

            }

            block = Registry.PATCH.getBlockFromName("quark:custom_chest_trap");

            if (block != null) {
                this.QUARK_CHEST_TRAP = block;
                list.add(block);
            }
        }

        if (Registry.INFO.isModInstalled("ironchest")) {
            Block block = Registry.PATCH.getBlockFromName("ironchest:iron_chest");

            if (block != null) {
                this.IRON_CHEST = block;
                list.add(block);
            }
        }

        return list;
    }

    @Override
    public boolean canMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        // With no Iron Chest block registered, every chest handled here can move.
        if (IRON_CHEST == null) {
            return true;
        }

        // Refuses only an Iron Chest block whose func_176201_c value is 6, the value
        // MovableChestClient maps to the obsidian texture; every other state moves.
        return !(state.func_177230_c() == IRON_CHEST && IRON_CHEST.func_176201_c(state) == 6);
    }

    @Override
    public boolean isDestroyedOnMove(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
        return false;
    }

    @Override
    public boolean willSideStick(World world, IBlockState state, TileEntity tileEntity, BlockPos pos, EnumFacing side) {
        // A chest sticks on a side exactly when it can move, so a refused Iron Chest sticks to
        // nothing.
        return canMove(world, state, tileEntity, pos);
    }

    @Override
    public boolean isBlockChest(IBlockState state, TileEntity tileEntity) {
        Block block = state.func_177230_c();
        // Ender chests and Iron Chest blocks are not listed, so canChestStay never counts them as
        // matching neighbours.
        return block == Blocks.field_150486_ae || block == Blocks.field_150447_bR || block == QUARK_CHEST || block == QUARK_CHEST_TRAP;
    }

    @Override
    public int getChestType(IBlockState state, TileEntity tileEntity) {
        // Numbers chest kinds so only equal numbers count as matching: 0 vanilla chest, 1 trapped
        // chest, 2 to 6 Quark chests and 7 to 11 Quark trapped chests by wood, -1 for anything
        // else. For example a Quark trapped chest with type birch gives 8.
        Block block = state.func_177230_c();

        if (block == Blocks.field_150486_ae) {
            return 0;
        }
        if (block == Blocks.field_150447_bR) {
            return 1;
        }
        if (block == QUARK_CHEST) {
            // Quark chests keep their wood in the tile entity's type tag, so tileEntity must be
            // non-null here; a missing tag or a type other than the five listed falls through to
            // -1.
            NBTTagCompound tag = tileEntity.serializeNBT();
            if (tag.func_74764_b("type")) {
                String type = tag.func_74779_i("type");
                if (type.equals("spruce")) {
                    return 2;
                }
                if (type.equals("birch")) {
                    return 3;
                }
                if (type.equals("jungle")) {
                    return 4;
                }
                if (type.equals("acacia")) {
                    return 5;
                }
                if (type.equals("dark_oak")) {
                    return 6;
                }
            }
        } else if (block == QUARK_CHEST_TRAP) {
            NBTTagCompound tag = tileEntity.serializeNBT();
            if (tag.func_74764_b("type")) {
                String type = tag.func_74779_i("type");
                if (type.equals("spruce")) {
                    return 7;
                }
                if (type.equals("birch")) {
                    return 8;
                }
                if (type.equals("jungle")) {
                    return 9;
                }
                if (type.equals("acacia")) {
                    return 10;
                }
                if (type.equals("dark_oak")) {
                    return 11;
                }
            }
        }

        return -1;
    }

    @Override
    public void postMove(World world, IBlockState state, TileEntity tileEntity, NBTTagCompound compound, BlockPos pos) {
        // check if only a single chest exists
        if (!world.field_72995_K) {
            // Runs only when world.field_72995_K is false. If the moved chest may stay, each
            // horizontal neighbour is rechecked, because the new arrival can give it a second
            // matching neighbour.
            if (canChestStay(world, state, tileEntity, pos)) {
                for (EnumFacing side : EnumFacing.field_176754_o) {
                    BlockPos other_pos = pos.func_177972_a(side);
                    IBlockState other_state = world.func_180495_p(other_pos);
                    Block other_block = other_state.func_177230_c();
                    IMovable other_movable = MovableRegistry.getIMovable(other_block);
                    TileEntity other_tileEntity = null;
                    if (other_block.hasTileEntity(other_state)) {
                        other_tileEntity = world.func_175625_s(other_pos);
                    }
                    
                    // Only neighbours handled by a MovableChest are rechecked; canChestStay is not
                    // part of IMovable, hence the cast.
                    if(other_movable instanceof MovableChest) {
                    	MovableChest other_movableChest = (MovableChest)other_movable;
	                    if (!other_movableChest.canChestStay(world, other_state, other_tileEntity, other_pos)) {
	                        other_block.func_176226_b(world, other_pos, other_state, 0);
	                        world.func_175698_g(other_pos);
	                    }
                    }
                }
            } else {
                // The moved chest itself touches two or more matching chests, so it goes through
                // func_176226_b and func_175698_g and its neighbours are left alone.
                state.func_177230_c().func_176226_b(world, pos, state, 0);
                world.func_175698_g(pos);
            }

        }
    }

    /**
     * Returns false when at least two horizontal neighbours share this chest's getChestType
     * number, true otherwise; type -1 always stays. Example: a vanilla chest (0) between two
     * vanilla chests counts 2 and cannot stay; with one vanilla and one trapped neighbour it
     * counts 1 and stays.
     */
    public boolean canChestStay(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {
    	int type = this.getChestType(state, tileEntity);
    	if (type != -1) {
	    	int cnt = 0;
	    	for (EnumFacing side : EnumFacing.field_176754_o) {
	            BlockPos other_pos = pos.func_177972_a(side);
	            IBlockState other_state = world.func_180495_p(other_pos);
	            Block other_block = other_state.func_177230_c();
	            // The result is used without a null check, so this depends on getIMovable
	            // returning an IMovable for every block, air included.
	            IMovable other_movable = MovableRegistry.getIMovable(other_block);
	            TileEntity other_tileEntity = null;
	            if (other_block.hasTileEntity(other_state)) {
	                other_tileEntity = world.func_175625_s(other_pos);
	            }
	            // The neighbour's own IMovable decides whether it is a chest and which number it
	            // carries.
	            if(other_movable.isBlockChest(other_state, other_tileEntity)) {
	            	if(other_movable.getChestType(other_state, other_tileEntity) == type) {
	            		cnt++;
	            	}
	            }
	        }
	    	if(cnt >= 2) {
	    		return false;
	    	}
    	}
    	return true;
    }

    public void destroyChest(World world, IBlockState state, TileEntity tileEntity, BlockPos pos) {

    }
}
