/*
 * A sign tile entity, created by both fixed sign blocks, whose only change makes func_145914_a
 * return true.
 */
package sandro.RedstonePlusPlus.SignFix;

import net.minecraft.tileentity.TileEntitySign;

public class TileEntitySignFix extends TileEntitySign
{
    /** Signs always stay editable */
    @Override
    public boolean func_145914_a()
    {
        return true;
    }
}
