// Stand-in for Minecraft 1.11.2 (not the real class): the crafting output slot; taking from it uses up the grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ForgeHooks;

public class SlotCrafting extends Slot
{
	private final InventoryCrafting field_75239_a;
	private final EntityPlayer field_75238_b;
	private int field_75237_g;

	public SlotCrafting(EntityPlayer player, InventoryCrafting craftingInventory, IInventory inventory, int slotIndex, int xPosition, int yPosition)
	{
		super(inventory, slotIndex, xPosition, yPosition);
		this.field_75238_b = player;
		this.field_75239_a = craftingInventory;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return false;
	}

	@Override
	public ItemStack func_75209_a(int amount)
	{
		if (this.func_75216_d())
		{
			this.field_75237_g += Math.min(amount, this.func_75211_c().func_190916_E());
		}
		return super.func_75209_a(amount);
	}

	@Override
	protected void func_75210_a(ItemStack stack, int amount)
	{
		this.field_75237_g += amount;
		this.func_75208_c(stack);
	}

	@Override
	protected void func_190900_b(int amount)
	{
		this.field_75237_g += amount;
	}

	@Override
	protected void func_75208_c(ItemStack stack)
	{
		this.field_75237_g = 0;
	}

	@Override
	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack)
	{
		this.func_75208_c(stack);
		ForgeHooks.setCraftingPlayer(player);
		NonNullList<ItemStack> remaining = CraftingManager.func_77594_a().func_180303_b(this.field_75239_a, player.field_70170_p);
		ForgeHooks.setCraftingPlayer(null);

		for (int i = 0; i < remaining.size(); ++i)
		{
			ItemStack inGrid = this.field_75239_a.func_70301_a(i);
			ItemStack left = remaining.get(i);

			if (!inGrid.func_190926_b())
			{
				this.field_75239_a.func_70298_a(i, 1);
				inGrid = this.field_75239_a.func_70301_a(i);
			}

			if (!left.func_190926_b())
			{
				if (inGrid.func_190926_b())
				{
					this.field_75239_a.func_70299_a(i, left);
				}
				else if (ItemStack.func_179545_c(inGrid, left) && ItemStack.func_77970_a(inGrid, left))
				{
					left.func_190917_f(inGrid.func_190916_E());
					this.field_75239_a.func_70299_a(i, left);
				}
				else if (!this.field_75238_b.func_191521_c(left))
				{
					this.field_75238_b.func_71019_a(left, false);
				}
			}
		}
		return stack;
	}
}
