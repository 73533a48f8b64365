// Stand-in for Minecraft 1.11.2 (not the real class): splitting list slots and the "Items" NBT list format.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper
{
	/** getAndSplit: removes up to amount items from the stack at index and returns them. */
	public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount)
	{
		return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && amount > 0 ? stacks.get(index).func_77979_a(amount) : ItemStack.field_190927_a;
	}

	/** getAndRemove: empties the slot and returns what was there. */
	public static ItemStack func_188383_a(List<ItemStack> stacks, int index)
	{
		return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
	}

	/** saveAllItems: writes "Items" (always, even when empty). */
	public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list)
	{
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < list.size(); ++i)
		{
			ItemStack stack = list.get(i);
			if (stack.func_190926_b()) continue;
			NBTTagCompound entry = new NBTTagCompound();
			entry.func_74774_a("Slot", (byte) i);
			stack.func_77955_b(entry);
			items.func_74742_a(entry);
		}
		tag.func_74782_a("Items", items);
		return tag;
	}

	/** loadAllItems: fills the listed slots; slots not in the tag are left as they are. */
	public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list)
	{
		NBTTagList items = tag.func_150295_c("Items", 10);
		for (int i = 0; i < items.func_74745_c(); ++i)
		{
			NBTTagCompound entry = items.func_150305_b(i);
			int slot = entry.func_74771_c("Slot") & 255;
			if (slot < list.size()) list.set(slot, new ItemStack(entry));
		}
	}
}
