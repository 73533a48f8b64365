// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a stack of items with count, damage and tag.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int count) { this(block, count, 0); }
	public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, 0); }

	public ItemStack(Item item, int count, int meta)
	{
		this.item = item;
		stackSize = count;
		itemDamage = Math.max(0, meta);
	}

	public ItemStack(NBTTagCompound compound)
	{
		item = Item.func_111206_d(compound.func_74779_i("id"));
		stackSize = compound.func_74771_c("Count");
		itemDamage = Math.max(0, compound.func_74765_d("Damage"));
		if (compound.func_150297_b("tag", 10)) stackTagCompound = compound.func_74775_l("tag");
	}

	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0; }
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
	public void func_190920_e(int count) { stackSize = count; }
	public void func_190917_f(int n) { stackSize += n; }
	public void func_190918_g(int n) { stackSize -= n; }
	public int func_77952_i() { return itemDamage; }
	public void func_77964_b(int damage) { itemDamage = Math.max(0, damage); }
	public NBTTagCompound func_77978_p() { return stackTagCompound; }
	public void func_77982_d(NBTTagCompound tag) { stackTagCompound = tag; }
	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
	public int func_77958_k() { return func_77973_b().func_77612_l(); }
	/**
	 * The "Unbreakable" tag is not consulted, unlike vanilla, where it makes a stack not
	 * damageable.
	 */
	public boolean func_77984_f() { return !func_190926_b() && item.func_77645_m(); }
	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || itemDamage == 0); }

	public ItemStack func_77979_a(int amount)
	{
		int n = Math.min(amount, func_190916_E());
		ItemStack split = func_77946_l();
		split.func_190920_e(n);
		func_190918_g(n);
		return split;
	}

	public ItemStack func_77946_l()
	{
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, stackSize, itemDamage);
		if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	/** Damages the item; true when it is used up. */
	public boolean func_96631_a(int amount, Random rand)
	{
		// The random source is ignored, so Unbreaking never cancels damage here as it does in
		// vanilla.
		if (!func_77984_f()) return false;
		func_77964_b(itemDamage + amount);
		return itemDamage > func_77958_k();
	}

	public NBTTagCompound func_77955_b(NBTTagCompound compound)
	{
		compound.func_74778_a("id", String.valueOf(Item.field_150901_e.func_177774_c(func_77973_b())));
		compound.func_74774_a("Count", (byte) stackSize);
		compound.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null) compound.func_74782_a("tag", stackTagCompound);
		return compound;
	}

	public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Vanilla also counts the item's use statistic on success; this stub does not.
		return func_77973_b().func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage; }

	public static boolean func_179545_c(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
		return a.func_77969_a(b);
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
		return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		return func_179545_c(a, b) && func_77970_a(a, b) && a.func_190916_E() == b.func_190916_E();
	}

	/**
	 * Vanilla prints the unlocalized name here, not the registry name.
	 */
	public String toString() { return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + itemDamage; }
}
