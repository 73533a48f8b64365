// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the vanilla items by their fields; Forge's substitution rewrites a field.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items
{
	public static Item field_190931_a;
	public static Item field_151044_h;
	public static Item field_151045_i;
	public static Item field_151042_j;
	public static Item field_151046_w;
	public static Item field_151055_y;
	public static Item field_151054_z;
	public static Item field_151009_A;
	public static Item field_151155_ap;
	public static Item field_151133_ar;
	public static Item field_151131_as;
	public static Item field_151129_at;
	public static Item field_151143_au;
	public static Item field_151137_ax;
	public static Item field_151117_aB;
	public static Item field_151109_aJ;
	public static Item field_151105_aU;
	public static Item field_151097_aZ;
	public static Item field_151072_bj;
	public static Item field_151160_bD;
	public static Item field_151096_cd;
	public static Item field_151093_ce;

	/**
	 * Vanilla throws a RuntimeException if this class loads before the bootstrap. This stub runs
	 * the bootstrap itself.
	 */
	static
	{
		Bootstrap.func_151354_b();
		field_190931_a = get("air");
		field_151044_h = get("coal");
		field_151045_i = get("diamond");
		field_151042_j = get("iron_ingot");
		field_151046_w = get("diamond_pickaxe");
		field_151055_y = get("stick");
		field_151054_z = get("bowl");
		field_151009_A = get("mushroom_stew");
		field_151155_ap = get("sign");
		field_151133_ar = get("bucket");
		field_151131_as = get("water_bucket");
		field_151129_at = get("lava_bucket");
		field_151143_au = get("minecart");
		field_151137_ax = get("redstone");
		field_151117_aB = get("milk_bucket");
		field_151109_aJ = get("furnace_minecart");
		field_151105_aU = get("cake");
		field_151097_aZ = get("shears");
		field_151072_bj = get("blaze_rod");
		field_151160_bD = get("item_frame");
		field_151096_cd = get("record_13");
		field_151093_ce = get("record_cat");
	}

	/**
	 * Vanilla throws IllegalStateException when the name is not registered. This stub returns the
	 * lookup result unchecked.
	 */
	private static Item get(String name) { return Item.field_150901_e.func_82594_a(new ResourceLocation(name)); }
}
