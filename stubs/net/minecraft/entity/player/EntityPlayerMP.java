// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a player on the server; window properties sent to it are kept, as its client would receive them.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener
{
	private int currentWindowId;
	/** The last value of each window property sent to this player. */
	public final Map<Integer, Integer> windowProperties = new HashMap<Integer, Integer>();

	public EntityPlayerMP(World world, String name) { super(world, name); }

	protected void func_71007_a(Container container)
	{
		currentWindowId = currentWindowId % 100 + 1;
		container.field_75152_c = currentWindowId;
		windowProperties.clear();
		super.func_71007_a(container);
		container.func_75132_a(this);
	}

	public void func_175141_a(TileEntitySign sign)
	{
		sign.func_145912_a(this);
		super.func_175141_a(sign);
	}

	/**
	 * Slot contents are not sent here, whereas Minecraft sends them to the client.
	 */
	public void func_71110_a(Container container, NonNullList<ItemStack> items) { }
	public void func_71111_a(Container container, int slot, ItemStack stack) { }
	public void func_71112_a(Container container, int id, int value) { windowProperties.put(id, value); }
}
