/*
 * Forge GUI handler that opens the crafting table and furnace minecart screens: the server side
 * returns containers and the client side returns the matching screens. Id 0 needs a
 * TileEntityCraftingTable at the given position. Id 1 uses the EntityMinecartFurnaceFix nearest
 * the block centre within the 3x3x3 box around it. Both sides run the same checks in the same
 * order, so for the same world state they pick the same object; any other id, or no match, gives
 * null.
 */
package sandro.RedstonePlusPlus.Patch.MC1_11;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix.GuiCraftingFix;
import sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix.TileEntityCraftingTable;
import sandro.RedstonePlusPlus.Modules.ImprovedMinecarts.EntityMinecartFurnaceFix;
import sandro.RedstonePlusPlus.Modules.ImprovedMinecarts.GuiFurnaceMinecart;

public class RedGuiHandler implements IGuiHandler {
	
	/**
	 * Once offset by a block position, the box runs from one below that corner to two above it,
	 * which is the 3x3x3 cube of blocks centred on it; for pos (10,64,10) it covers x from 9 to
	 * 12.
	 */
	public static final AxisAlignedBB SURROUNDING_AABB = new AxisAlignedBB(-1, -1, -1, 2, 2, 2);
	
    /**
     * Returns null for an empty list. The first entity seeds the minimum, and a later one replaces
     * it only when strictly closer, so ties keep the earlier entry; entities 1.2 and 0.8 away give
     * the one at 0.8.
     */
    public static <T extends Entity> Entity getNearestEntity(Class<? extends T> classEntity, World world, double x, double y, double z) {
    	// The box is placed from the raw coordinates, before the +0.5 shift that moves distance
    	// measuring to the block centre.
    	List<Entity> entityList = world.func_72872_a(classEntity, SURROUNDING_AABB.func_186670_a(new BlockPos(x, y, z)));
    	x = x + 0.5d;
    	y = y + 0.5d;
    	z = z + 0.5d;
		double distance = -1d;
		Entity entity = null;
		for (int i = 0; i < entityList.size(); i++) {
			if (entity == null) {
				entity = entityList.get(i);
				distance = pointDistance(x, y, z, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			} else {
				Entity test = entityList.get(i);
				double testD = pointDistance(x, y, z, test.field_70165_t, test.field_70163_u, test.field_70161_v);
				if (testD < distance) {
					entity = test;
					distance = testD;
				}
			}
		}
		return entity;
    }
	
	/**
	 * Euclidean distance; for example, (0,0,0) to (3,4,0) gives 5.
	 */
	public static double pointDistance(double x1, double y1, double z1, double x2, double y2, double z2) {
		double dx = x1 - x2;
		double dy = y1 - y2;
		double dz = z1 - z2;
		return Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2) + Math.pow(dz, 2));
	}
	
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));

		// The crafting table check runs before the entity search, so id 0 with a table returns
		// without looking for minecarts.
		if (id == 0 && tileEntity instanceof TileEntityCraftingTable) {
			return ((TileEntityCraftingTable) tileEntity).getContainer(player);
		}
		
		Entity entity = getNearestEntity(EntityMinecartFurnaceFix.class, world, x, y, z);
		
		// The cast holds because the search was given EntityMinecartFurnaceFix.class.
		if (id == 1 && entity != null) {
			return ((EntityMinecartFurnaceFix) entity).getContainer(player);
		}
		
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
		
		// The client screens receive the player's field_71071_by, the table or minecart, the world
		// and the block position.
		if (id == 0 && tileEntity instanceof TileEntityCraftingTable) {
			return new GuiCraftingFix(player.field_71071_by, (TileEntityCraftingTable)tileEntity, world, new BlockPos(x, y, z));
		}
		
		Entity entity = getNearestEntity(EntityMinecartFurnaceFix.class, world, x, y, z);
		
		if (id == 1 && entity != null) {
			return new GuiFurnaceMinecart(player.field_71071_by, (EntityMinecartFurnaceFix) entity, world, new BlockPos(x, y, z));
		}
		return null;
	}
	
}
