// Stand-in for Minecraft 1.11.2 (not the real class): a shaped recipe matched at any offset, plain or mirrored.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ShapedRecipes implements IRecipe
{
	public final int field_77576_b;
	public final int field_77577_c;
	public final ItemStack[] field_77574_d;
	public final ItemStack field_77575_e;
	private boolean copyIngredientNBT;

	public ShapedRecipes(int width, int height, ItemStack[] ingredients, ItemStack output)
	{
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = ingredients;
		this.field_77575_e = output;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return this.field_77575_e;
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
		for (int i = 0; i <= 3 - this.field_77576_b; ++i)
		{
			for (int j = 0; j <= 3 - this.field_77577_c; ++j)
			{
				if (this.checkMatch(inv, i, j, true)) return true;
				if (this.checkMatch(inv, i, j, false)) return true;
			}
		}
		return false;
	}

	private boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror)
	{
		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 3; ++j)
			{
				int k = i - startX;
				int l = j - startY;
				ItemStack wanted = ItemStack.field_190927_a;

				if (k >= 0 && l >= 0 && k < this.field_77576_b && l < this.field_77577_c)
				{
					wanted = mirror ? this.field_77574_d[this.field_77576_b - k - 1 + l * this.field_77576_b]
							: this.field_77574_d[k + l * this.field_77576_b];
					if (wanted == null) wanted = ItemStack.field_190927_a;
				}

				ItemStack there = inv.func_70463_b(i, j);

				if (!there.func_190926_b() || !wanted.func_190926_b())
				{
					if (there.func_190926_b() != wanted.func_190926_b()) return false;
					if (wanted.func_77973_b() != there.func_77973_b()) return false;
					if (wanted.func_77952_i() != 32767 && wanted.func_77952_i() != there.func_77952_i()) return false;
				}
			}
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack result = this.func_77571_b().func_77946_l();
		if (this.copyIngredientNBT)
		{
			for (int i = 0; i < inv.func_70302_i_(); ++i)
			{
				ItemStack in = inv.func_70301_a(i);
				if (!in.func_190926_b() && in.func_77942_o())
				{
					result.func_77982_d(in.func_77978_p().func_74737_b());
				}
			}
		}
		return result;
	}

	@Override
	public int func_77570_a()
	{
		return this.field_77576_b * this.field_77577_c;
	}

	/** setCopyIngredientNBT: the result takes the tag of an ingredient that has one. */
	public ShapedRecipes func_92100_c()
	{
		this.copyIngredientNBT = true;
		return this;
	}
}
