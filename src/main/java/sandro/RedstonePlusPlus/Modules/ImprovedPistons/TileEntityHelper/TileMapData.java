/*
 * Holds a chest's type number and moving direction as recorded by TileEntityHelper.add_chest.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper;

import net.minecraft.util.EnumFacing;

public class TileMapData
{
	public int type;
	public EnumFacing dir;

	public TileMapData(int type, EnumFacing dirMoving)
	{
		this.type = type;
		this.dir = dirMoving;
	}
}
