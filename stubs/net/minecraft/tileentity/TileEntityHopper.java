// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a hopper's 5 slots; each time its cooldown ends it pushes one item into the inventory it faces and pulls one from the inventory above (no item entities, no minecart hoppers).
package net.minecraft.tileentity;

import java.util.stream.IntStream;

import net.minecraft.block.BlockHopper;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class TileEntityHopper extends TileEntityInventory implements ITickable
{
	private int field_145901_j;

	public TileEntityHopper() { super(5); }

	/** update: push, then pull; 8 ticks of cooldown after anything moved. */
	public void func_73660_a()
	{
		// No redstone check here; Minecraft skips a hopper whose enabled state is false.
		if (field_145850_b.field_72995_K || --field_145901_j > 0) return;
		EnumFacing facing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockHopper.field_176430_a);
		boolean moved = moveOne(this, inventoryAt(field_174879_c.func_177972_a(facing)), facing.func_176734_d());
		moved = moveOne(inventoryAt(field_174879_c.func_177984_a()), this, null) | moved;
		field_145901_j = moved ? 8 : 0;
	}

	private IInventory inventoryAt(BlockPos pos)
	{
		TileEntity te = field_145850_b.func_175625_s(pos);
		return te instanceof IInventory ? (IInventory) te : null;
	}

	private static int[] slots(IInventory inv, EnumFacing side)
	{
		return inv instanceof ISidedInventory ? ((ISidedInventory) inv).func_180463_a(side) : IntStream.range(0, inv.func_70302_i_()).toArray();
	}

	/** One item from the first slot of from (its DOWN-face slots when sided) that to takes through side in; the seen stack is put back when none does. */
	private static boolean moveOne(IInventory from, IInventory to, EnumFacing in)
	{
		if (from == null || to == null) return false;
		for (int slot : slots(from, EnumFacing.DOWN))
		{
			ItemStack seen = from.func_70301_a(slot);
			if (seen.func_190926_b() || from instanceof ISidedInventory && !((ISidedInventory) from).func_180461_b(slot, seen, EnumFacing.DOWN)) continue;
			seen = seen.func_77946_l();
			ItemStack one = from.func_70298_a(slot, 1);
			for (int s : slots(to, in))
			{
				ItemStack there = to.func_70301_a(s);
				if (!to.func_94041_b(s, one) || to instanceof ISidedInventory && !((ISidedInventory) to).func_180462_a(s, one, in)) continue;
				if (there.func_190926_b()) to.func_70299_a(s, one);
				else if (ItemStack.func_179545_c(there, one) && ItemStack.func_77970_a(there, one) && there.func_190916_E() < there.func_77976_d()) there.func_190917_f(1);
				else continue;
				to.func_70296_d();
				return true;
			}
			from.func_70299_a(slot, seen);
		}
		return false;
	}
}
