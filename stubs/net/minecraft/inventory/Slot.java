// Stand-in for Minecraft 1.11.2 (not the real class): one slot of an inventory as shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition)
	{
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = xPosition;
		this.field_75221_f = yPosition;
	}

	/** onSlotChange: a quick-move took (new - old) items out; counts them as crafted. */
	public void func_75220_a(ItemStack newStack, ItemStack oldStack)
	{
		int i = oldStack.func_190916_E() - newStack.func_190916_E();
		if (i > 0)
		{
			this.func_75210_a(oldStack, i);
		}
	}

	/** onCrafting(stack, amount) */
	protected void func_75210_a(ItemStack stack, int amount)
	{
	}

	/** onSwapCraft */
	protected void func_190900_b(int amount)
	{
	}

	/** onCrafting(stack) */
	protected void func_75208_c(ItemStack stack)
	{
	}

	/** onTake: called after the player took stack out of this slot. */
	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack)
	{
		this.func_75218_e();
		return stack;
	}

	/** isItemValid */
	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	/** getStack */
	public ItemStack func_75211_c()
	{
		return this.field_75224_c.func_70301_a(this.slotIndex);
	}

	/** getHasStack */
	public boolean func_75216_d()
	{
		return !this.func_75211_c().func_190926_b();
	}

	/** putStack */
	public void func_75215_d(ItemStack stack)
	{
		this.field_75224_c.func_70299_a(this.slotIndex, stack);
		this.func_75218_e();
	}

	/** onSlotChanged */
	public void func_75218_e()
	{
		this.field_75224_c.func_70296_d();
	}

	/** getSlotStackLimit */
	public int func_75219_a()
	{
		return this.field_75224_c.func_70297_j_();
	}

	/** getItemStackLimit */
	public int func_178170_b(ItemStack stack)
	{
		return this.func_75219_a();
	}

	/** decrStackSize */
	public ItemStack func_75209_a(int amount)
	{
		return this.field_75224_c.func_70298_a(this.slotIndex, amount);
	}

	/** isHere */
	public boolean func_75217_a(IInventory inventory, int slotIn)
	{
		return inventory == this.field_75224_c && slotIn == this.slotIndex;
	}

	/** canTakeStack */
	public boolean func_82869_a(EntityPlayer player)
	{
		return true;
	}

	/** canBeHovered */
	public boolean func_111238_b()
	{
		return true;
	}

	public int getSlotIndex()
	{
		return this.slotIndex;
	}

	public boolean isSameInventory(Slot other)
	{
		return this.field_75224_c == other.field_75224_c;
	}
}
