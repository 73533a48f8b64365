package sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

/**
 * Result at slot 0, the table's grid at slots 1-9, then the player's inventory. The grid lives in
 * the tile entity, so it stays in the table when the screen closes.
 */
public class ContainerCraftingTableFix extends Container
{
	public final InventoryCrafting craftMatrix;
	public final InventoryCraftResult craftResult = new InventoryCraftResult();
	private final TileEntityCraftingTable tileEntity;

	public ContainerCraftingTableFix(InventoryPlayer playerInventory, TileEntityCraftingTable tileEntity, EntityPlayer player)
	{
		this.tileEntity = tileEntity;
		// The matrix is built with this container, so each change to it calls func_75130_a here.
		this.craftMatrix = tileEntity.getCraftMatrix(this);
		// Container slot 0 is the result.
		this.func_75146_a(new SlotCrafting(player, craftMatrix, craftResult, 0, 124, 35));
		for (int i = 0; i < 3; ++i)
			for (int j = 0; j < 3; ++j)
				this.func_75146_a(new Slot(craftMatrix, j + i * 3, 30 + j * 18, 17 + i * 18));
		for (int k = 0; k < 3; ++k)
			for (int i1 = 0; i1 < 9; ++i1)
				this.func_75146_a(new Slot(playerInventory, i1 + k * 9 + 9, 8 + i1 * 18, 84 + k * 18));
		for (int l = 0; l < 9; ++l)
			this.func_75146_a(new Slot(playerInventory, l, 8 + l * 18, 142));
		// Fills the result for whatever the grid already holds when the screen opens.
		this.func_75130_a(craftMatrix);
	}

	@Override
	public void func_75130_a(IInventory inventory)
	{
		// Rebuilt from the grid as it is now, whatever inventory changed.
		craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(craftMatrix, tileEntity.func_145831_w()));
	}

	/**
	 * Others (a hopper, another screen) may have used the table's grid: the result follows it as it
	 * is now.
	 */
	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
	{
		func_75130_a(craftMatrix);
		return super.func_184996_a(slotId, dragType, clickType, player);
	}

	@Override
	public void func_75142_b()
	{
		// Refreshed before changes are sent, so a grid changed outside this screen shows the right
		// result.
		func_75130_a(craftMatrix);
		super.func_75142_b();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Usable only while this tile entity is still the one at its position.
		return tileEntity.func_70300_a(player);
	}

	/**
	 * As the vanilla workbench: the result and the grid go to the player's inventory, the main
	 * inventory and the hotbar trade places.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d())
			return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		// Ranges exclude their end; 10-46 is the whole player inventory. The result fills it from
		// the end, hotbar first.
		if (index == 0 ? !this.func_75135_a(stack, 10, 46, true)
				: index < 10 ? !this.func_75135_a(stack, 10, 46, false)
				: index < 37 ? !this.func_75135_a(stack, 37, 46, false)
				: !this.func_75135_a(stack, 10, 37, false))
			return ItemStack.field_190927_a;
		if (stack.func_190926_b())
			slot.func_75215_d(ItemStack.field_190927_a);
		else
			slot.func_75218_e();
		// Only the result slot runs the take, with the stack as it was before the move, so the
		// grid is used up once per shift-click.
		if (index == 0)
			slot.func_190901_a(player, copy);
		return copy;
	}
}
