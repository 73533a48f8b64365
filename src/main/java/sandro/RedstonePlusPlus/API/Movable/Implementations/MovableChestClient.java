/*
 * Draws a chest block while it is moved or rotated, using a vanilla ModelChest and a texture
 * chosen from the block and its tile data. getBlockList registers the same blocks as MovableChest
 * and fills the Quark and Iron Chest fields that getChestTexture and getChestFacing compare
 * against, so it must be called before modded chests render correctly. render picks the texture,
 * places the model relative to the motion pivot, then turns it by the facing number from
 * getChestFacing.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockEnderChest;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelChest;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import sandro.Core.PatchLibrary.SpecialRenderer.IRenderer;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.Movable.IMovableClient;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper.TileEntityHelper;

public class MovableChestClient implements IMovableClient {
	/**
	 * Created lazily on the first render call and reused afterwards.
	 */
	@SideOnly(Side.CLIENT)
	private ModelChest simpleChest = null;
	
    /**
     * The ender texture is used for any BlockEnderChest, the christmas one for every other chest
     * while the renderer reports Christmas.
     */
    private static final ResourceLocation TEXTURE_TRAPPED  = new ResourceLocation("textures/entity/chest/trapped.png");
    private static final ResourceLocation TEXTURE_CHRISTMAS  = new ResourceLocation("textures/entity/chest/christmas.png");
    private static final ResourceLocation TEXTURE_NORMAL  = new ResourceLocation("textures/entity/chest/normal.png");
    private static final ResourceLocation ENDER_CHEST_TEXTURE = new ResourceLocation("textures/entity/chest/ender.png");

    
    /**
     * Null until getBlockList resolves the modded blocks; while null, the modded branches in
     * getChestTexture and getChestFacing never match.
     */
    private Block QUARK_CHEST = null;
    private Block QUARK_CHEST_TRAP = null;
    private Block IRON_CHEST = null;
    
    public MovableChestClient() {
    }

    @Override
    public List<Block> getBlockList() {
        ArrayList<Block> list = new ArrayList<Block>();
        list.add(Blocks.field_150486_ae); //CHEST
        list.add(Blocks.field_150447_bR); //TRAPPED CHEST
        list.add(Blocks.field_150477_bB); //ENDER CHEST
        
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
    @SideOnly(Side.CLIENT)
    public void render(IRenderer renderer, BlockPos pos, IBlockState state, TileEntity tileEntity, double x, double y,
            double z, BlockPos origin, EnumFacing.Axis moveAxis, float angle) {
    	if(simpleChest == null) {
    		simpleChest = new ModelChest();
    	}
    	
    	ResourceLocation tex = getChestTexture(state, pos, renderer.isChristmas());
    	
    	if(tex == null) {
    		return;
    	}
    	
        // Moves to the pivot, applies the motion rotation by angle around moveAxis, then moves
        // back. The chest turns about origin rather than its own corner.
        renderer.bindTexture(tex.toString());
        
        renderer.pushMatrix();

        // Offset in whole blocks from the moved block to the pivot; the added 0.5 below makes the
        // turn happen about the centre of the origin block.
        double ox = origin.func_177958_n() - pos.func_177958_n();
        double oy = origin.func_177956_o() - pos.func_177956_o();
        double oz = origin.func_177952_p() - pos.func_177952_p();

        renderer.setTranslation(ox + 0.5 + x, oy + 0.5 + y, oz + 0.5 + z);
        
        renderer.setRotation(moveAxis, angle);
        
        renderer.pushMatrix();
        
        // Undoes the pivot offset inside the rotated frame, leaving the model back at pos but
        // turned by angle.
        renderer.setTranslation((ox + 0.5) * -1.0D, (oy + 0.5) * -1.0D, (oz + 0.5) * -1.0D);
        
        renderer.enableRescaleNormal();
        
        renderer.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        
        // Together with the scale below this maps a model point (x, y, z) to (x, 1 - y, 1 - z),
        // flipping Y and Z while keeping the unit cube in place.
        renderer.setTranslation(0, 1, 1);
        
        renderer.setScale(1.0F, -1.0F, -1.0F);
        
        // The facing turn is made about the cell centre by translating to 0.5, rotating, and
        // translating back.
        renderer.setTranslation(0.5, 0.5, 0.5);
        
        int chestFacing = getChestFacing(state, pos);

        // Facing 2 turns 180 degrees, 4 turns 90 and 5 turns -90; any other value, 3 included,
        // leaves 0. For example an Iron Chest with facing tag 4 is drawn turned 90 degrees about
        // Y.
        int rotation = 0;
        switch (chestFacing) {
            case 2:
                rotation = 180;
                break;
            case 4:
                rotation = 90;
                break;
            case 5:
                rotation = -90;
                break;
        }

        renderer.setRotation(EnumFacing.Axis.Y, rotation);
        
        renderer.setTranslation(-0.5, -0.5, -0.5);
        
        this.simpleChest.func_78231_a();
        
        renderer.disableRescaleNormal();
        
        // The two pops match the two pushes, restoring the renderer's matrix for whatever is drawn
        // next.
        renderer.popMatrix();
        
        renderer.popMatrix();
        
        renderer.setColor(1.0F, 1.0F, 1.0F, 1.0F); //clear color
    }
    
    @SideOnly(Side.CLIENT)
    public ResourceLocation getChestTexture(IBlockState state, BlockPos pos, boolean isChristmas) {
    	if(state.func_177230_c() instanceof BlockEnderChest) {
    		return ENDER_CHEST_TEXTURE;
    	}
    	
    	if(isChristmas) {
    		return TEXTURE_CHRISTMAS;
    	}
    	
    	BlockChest chest = (BlockChest) state.func_177230_c();
    	// A block whose type is TRAP returns here, before the Quark and Iron Chest checks are
    	// reached.
    	if(chest.field_149956_a == BlockChest.Type.TRAP) {
    		return TEXTURE_TRAPPED;
    	}

    	if(chest == QUARK_CHEST || chest == QUARK_CHEST_TRAP) {
    		// Reads tile data through TileEntityHelper at pos in Registry.INFO.getWorld(), not
    		// from the tileEntity given to render. Type spruce gives
    		// quark:textures/blocks/chests/spruce.png; a missing or empty type falls back to the
    		// normal texture.
    		NBTTagCompound tag = TileEntityHelper.get_tileEntity(Registry.INFO.getWorld(), pos);
    		if (tag != null) {
                if (tag.func_74764_b("type")) {
                    String type = tag.func_74779_i("type");
                    if(type != null) {
                    	if(!type.equals("")) {
                    		return new ResourceLocation("quark", "textures/blocks/chests/" + type + ".png");
                    	}
                    }
                }
            }
    	}
    	else if(chest == IRON_CHEST) {
    		int meta = chest.func_176201_c(state);
    		String s = "";
            // Metadata 0 to 7 picks a name, for example 2 gives
            // ironchest:textures/model/chest/diamond_chest.png; any other value leaves s empty and
            // falls through to the normal texture.
            switch (meta) {
                case 0:
                    s = "iron";
                	break;
                case 1:
                    s = "gold";
                	break;
                case 2:
                    s = "diamond";
                	break;
                case 3:
                    s = "copper";
                	break;
                case 4:
                    s = "silver";
                	break;
                case 5:
                    s = "crystal";
                	break;
                case 6:
                    s = "obsidian";
                	break;
                case 7:
                    s = "dirt";
                	break;
            }
            if(!s.equals("")) {
            	return new ResourceLocation("ironchest", "textures/model/chest/" + s + "_chest.png");
            }
    	}
    	
        return TEXTURE_NORMAL;
    }
    
    @SideOnly(Side.CLIENT)
    private int getChestFacing(IBlockState state, BlockPos pos) {
        Block block = state.func_177230_c();

        if (block == IRON_CHEST) {
        	NBTTagCompound tag = TileEntityHelper.get_tileEntity(Registry.INFO.getWorld(), pos);
            if (tag != null) {
                if (tag.func_74764_b("facing")) {
                    return tag.func_74771_c("facing");
                }
            }
            return 0;
        }

        return block.func_176201_c(state);
    }
}
