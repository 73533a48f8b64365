/*
 * A sign item that places sign blocks from Blocks on the clicked face: a standing sign on a top
 * face, a wall sign on a side face. Unless the player is sneaking or
 * ModuleSigns.disableSignGuiDuringPlacement is set, it then passes the placed TileEntitySign to
 * the player. The block is placed only when worldIn is not on the client side; the client returns
 * SUCCESS as soon as the checks pass.
 */
package sandro.RedstonePlusPlus.SignFix;

import net.minecraft.block.BlockStandingSign;
import net.minecraft.block.BlockWallSign;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemSign;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.Modules.ImprovedSigns.ModuleSigns;

public class ItemSignFix extends ItemSign
{
    public ItemSignFix()
    {
        field_77777_bU = 16;
    }
	
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        // flag records func_176200_f for the clicked block, which decides below whether the sign
        // takes that block's own space.
        boolean flag = iblockstate.func_177230_c().func_176200_f(worldIn, pos);

        // Bottom-face clicks are rejected. A clicked block passes if func_76220_a is true for its
        // material, but a flagged block passes only when its top face is clicked.
        if (facing != EnumFacing.DOWN && (iblockstate.func_185904_a().func_76220_a() || flag) && (!flag || facing == EnumFacing.UP))
        {
            // pos moves one block out along the clicked face. Example: clicking the top of
            // (4,10,7) gives (4,11,7).
            pos = pos.func_177972_a(facing);
            ItemStack itemstack = player.func_184586_b(hand);

            if (player.func_175151_a(pos, facing, itemstack) && Blocks.field_150472_an.func_176196_c(worldIn, pos))
            {
                if (worldIn.field_72995_K)
                {
                    return EnumActionResult.SUCCESS;
                }
                else
                {
                    // For a flagged block, pos steps back down. Example: a flagged block at y 10
                    // clicked on top goes to y 11 and back to 10, so the sign replaces that block.
                    pos = flag ? pos.func_177977_b() : pos;

                    if (facing == EnumFacing.UP)
                    {
                        // Yaw is mapped onto 16 rotation steps. Example: yaw 90 gives 270*16/360 =
                        // 12, then 12.5 floors to 12. Yaw 180 gives 16.5, which floors to 16, and
                        // & 15 wraps it to 0.
                        int i = MathHelper.func_76128_c((double)((player.field_70177_z + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15;
                        worldIn.func_180501_a(pos, Blocks.field_150472_an.func_176223_P().func_177226_a(BlockStandingSign.field_176413_a, Integer.valueOf(i)), 11);
                    }
                    else
                    {
                        // The wall sign takes the clicked face as its facing.
                        worldIn.func_180501_a(pos, Blocks.field_150444_as.func_176223_P().func_177226_a(BlockWallSign.field_176412_a, facing), 11);
                    }

                    if (!player.func_70093_af() && !ModuleSigns.disableSignGuiDuringPlacement)
                    {
                        TileEntity tileentity = worldIn.func_175625_s(pos);

                        if (tileentity instanceof TileEntitySign)
                        {
                            // The sign is passed to the player only when ItemBlock.func_179224_a
                            // returns false.
                            if (!ItemBlock.func_179224_a(worldIn, player, pos, itemstack))
                            {
                                player.func_175141_a((TileEntitySign)tileentity);
                            }
                        }
                    }

                    // One item is consumed, and only on this path, after a successful placement.
                    itemstack.func_190918_g(1);
                    return EnumActionResult.SUCCESS;
                }
            }
            else
            {
                // This is reached when func_175151_a or func_176196_c rejects the target position.
                return EnumActionResult.FAIL;
            }
        }
        else
        {
            return EnumActionResult.FAIL;
        }
    }
}
