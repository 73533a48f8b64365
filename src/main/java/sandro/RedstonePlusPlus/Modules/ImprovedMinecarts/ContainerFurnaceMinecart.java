/*
 * Builds the cart's container from one cart slot and the 36 player slots, for 37 slots in all, and
 * keeps the cart's two values in step with each listener. A new listener gets both values at once.
 * Later ticks send only the values that changed since the last tick, and the receiving side writes
 * them back into the cart.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedMinecarts;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import sandro.Core.PatchRegistry.Registry;

/**
 * The cart's fuel slot above the player's inventory. Fuel and fuelScale (cart fields 0 and 1) go
 * to the listeners as window properties and come back through updateProgressBar.
 */
public class ContainerFurnaceMinecart extends Container {
	private final EntityMinecartFurnaceFix cart;
	/**
	 * Values last sent, used to skip unchanged properties; both start at 0.
	 */
	private int fuel;
	private int fuelScale;

	public ContainerFurnaceMinecart(InventoryPlayer playerInventory, EntityMinecartFurnaceFix cart, EntityPlayer player) {
		this.cart = cart;
		this.func_75146_a(new Slot(cart, 0, 56, 53) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				// Uses the same cart check for slot 0 that the shift-click path applies.
				return ContainerFurnaceMinecart.this.cart.func_94041_b(0, stack);
			}
		});
		// Player inventory indices 9 to 35 become container slots 1 to 27 (i=2, j=8 gives index
		// 35). The hotbar's indices 0 to 8 follow as slots 28 to 36.
		for (int i = 0; i < 3; ++i)
			for (int j = 0; j < 9; ++j)
				this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
		for (int k = 0; k < 9; ++k)
			this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
	}

	@Override
	public void func_75132_a(IContainerListener listener) {
		super.func_75132_a(listener);
		Registry.PATCH.sendWindowProperty(listener, this, 0, cart.func_174887_a_(0));
		Registry.PATCH.sendWindowProperty(listener, this, 1, cart.func_174887_a_(1));
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		for (IContainerListener listener : this.field_75149_d) {
			if (fuel != cart.func_174887_a_(0))
				Registry.PATCH.sendWindowProperty(listener, this, 0, cart.func_174887_a_(0));
			if (fuelScale != cart.func_174887_a_(1))
				Registry.PATCH.sendWindowProperty(listener, this, 1, cart.func_174887_a_(1));
		}
		// The cache is updated only after the loop, so every listener is compared against the same
		// previous values. Updating it inside the loop would hide a change from all but the first
		// listener.
		fuel = cart.func_174887_a_(0);
		fuelScale = cart.func_174887_a_(1);
	}

	@Override
	public void func_75137_b(int id, int data) {
		cart.func_174885_b(id, data);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return cart.func_70089_S();
	}

	/**
	 * The fuel slot empties into the player's inventory; fuel from the player's inventory goes
	 * into the fuel slot, anything else stays.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d())
			return ItemStack.field_190927_a;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (index == 0) {
			// The end bound 37 is exclusive, so the merge covers container slots 1 to 36 and works
			// from the last slot backwards.
			if (!this.func_75135_a(stack, 1, 37, true))
				return ItemStack.field_190927_a;
		} else if (!cart.func_94041_b(0, stack) || !this.func_75135_a(stack, 0, 1, false)) {
			return ItemStack.field_190927_a;
		}
		if (stack.func_190926_b())
			slot.func_75215_d(ItemStack.field_190927_a);
		else
			slot.func_75218_e();
		return copy;
	}
}
