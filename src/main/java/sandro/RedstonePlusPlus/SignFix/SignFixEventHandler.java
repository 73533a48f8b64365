/*
 * Lets right-clicking an existing sign reach its tile entity on both sides. On the server, the
 * player goes to func_145912_a on the TileEntitySign. On the client, this happens only while the
 * use key is held and the player is not sneaking; the sign is then also passed to the player's
 * func_175141_a.
 */
package sandro.RedstonePlusPlus.SignFix;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SignFixEventHandler
{
    @SubscribeEvent
    public void playerInteractEvent(PlayerInteractEvent event)
    {
        if(event.getWorld().field_72995_K)//client side
        {
            if(Minecraft.func_71410_x().field_71474_y.field_74313_G.func_151470_d())//if the use key is pressed
            {
                if(!event.getEntityPlayer().func_70093_af())//and sneaking is *not* pressed
                {
                    Block block = event.getWorld().func_180495_p(event.getPos()).func_177230_c();
                    // Blocks are compared by identity with the same two sign blocks that
                    // ItemSignFix places.
                    if(block == Blocks.field_150472_an || block == Blocks.field_150444_as)//and the block is a sign
                    {
                        TileEntity tileentity = event.getWorld().func_175625_s(event.getPos());
                        if(tileentity instanceof TileEntitySign)//assuming so ^_^
                        {
                            ((TileEntitySign)tileentity).func_145912_a(event.getEntityPlayer());
                            event.getEntityPlayer().func_175141_a((TileEntitySign)tileentity);
                        }
                    }
                }
            }
        }
        else//server side
        {
            // The server side has no use-key or sneak test, so any interaction event on a sign
            // block reaches func_145912_a.
            Block block = event.getWorld().func_180495_p(event.getPos()).func_177230_c();
            if(block == Blocks.field_150472_an || block == Blocks.field_150444_as)//and the block is a sign
            {
                TileEntity tileentity = event.getWorld().func_175625_s(event.getPos());
                if(tileentity instanceof TileEntitySign)//assuming so ^_^
                {
                    ((TileEntitySign)tileentity).func_145912_a(event.getEntityPlayer());
                }
            }
        }
    }
}
