/*
 * A standing-sign block that creates TileEntitySignFix instead of the plain sign tile entity. It
 * hands back ModuleSigns.SIGN both as the item from func_180660_a and as the ItemStack from
 * func_185473_a, ignoring the state, random and fortune passed in.
 */
package sandro.RedstonePlusPlus.SignFix;

import java.util.Random;

import net.minecraft.block.BlockStandingSign;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.RedstonePlusPlus.Modules.ImprovedSigns.ModuleSigns;

public class BlockSignStandingFix extends BlockStandingSign
{
    public BlockSignStandingFix()
    {
        // This is the same setup sequence as BlockSignWallFix, so both sign shapes share these
        // settings.
        func_149711_c(1F);
        func_149672_a(SoundType.field_185848_a);
        func_149663_c("sign");
        func_149649_H();
    }
	
    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // A new TileEntitySignFix is made on every call, and meta is not consulted.
        return new TileEntitySignFix();
    }
	
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return ModuleSigns.SIGN;
    }
	
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(ModuleSigns.SIGN);
    }
}
