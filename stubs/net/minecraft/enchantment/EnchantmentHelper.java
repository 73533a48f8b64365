// Stand-in for Minecraft 1.11.2 (not the real class): reads enchantment levels from a stack's "ench" list.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
	public static int func_77506_a(Enchantment enchantment, ItemStack stack)
	{
		if (stack.func_190926_b() || stack.func_77978_p() == null) return 0;
		NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
			if (list.func_150305_b(i).func_74765_d("id") == enchantment.id) return list.func_150305_b(i).func_74765_d("lvl");
		return 0;
	}
}
