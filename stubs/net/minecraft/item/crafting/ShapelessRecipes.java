// Stand-in for Minecraft 1.11.2 (not the real class): a shapeless recipe (each listed stack used by one grid slot).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapelessRecipes implements IRecipe
{
	public final ItemStack field_77580_a;
	public final List<ItemStack> field_77579_b;

	public ShapelessRecipes(ItemStack output, List<ItemStack> inputList)
	{
		this.field_77580_a = output;
		this.field_77579_b = inputList;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return this.field_77580_a;
	}

	@Override
	public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv)
	{
		NonNullList<ItemStack> list = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
		for (int i = 0; i < list.size(); ++i)
		{
			list.set(i, ForgeHooks.getContainerItem(inv.func_70301_a(i)));
		}
		return list;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		List<ItemStack> required = new ArrayList<ItemStack>(this.field_77579_b);

		for (int i = 0; i < inv.func_174923_h(); ++i)
		{
			for (int j = 0; j < inv.func_174922_i(); ++j)
			{
				ItemStack there = inv.func_70463_b(j, i);
				if (!there.func_190926_b())
				{
					boolean found = false;
					for (ItemStack wanted : required)
					{
						if (there.func_77973_b() == wanted.func_77973_b() && (wanted.func_77952_i() == 32767 || there.func_77952_i() == wanted.func_77952_i()))
						{
							found = true;
							required.remove(wanted);
							break;
						}
					}
					if (!found) return false;
				}
			}
		}
		return required.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return this.field_77580_a.func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return this.field_77579_b.size();
	}
}
