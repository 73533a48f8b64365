// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the vanilla blocks by their fields; Forge's substitution rewrites a field.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Blocks
{
	public static Block field_150350_a;
	public static Block field_150348_b;
	public static Block field_150347_e;
	public static Block field_150344_f;
	public static Block field_150357_h;
	public static Block field_150360_v;
	public static Block field_150367_z;
	public static Block field_150318_D;
	public static Block field_150320_F;
	public static Block field_150321_G;
	public static Block field_150331_J;
	public static Block field_150332_K;
	public static Block field_150325_L;
	public static Block field_150326_M;
	public static Block field_150337_Q;
	public static Block field_150333_U;
	public static Block field_150343_Z;
	public static Block field_150478_aa;
	public static Block field_150474_ac;
	public static Block field_150476_ad;
	public static Block field_150486_ae;
	public static Block field_150462_ai;
	public static Block field_150460_al;
	public static Block field_150470_am;
	public static Block field_150472_an;
	public static Block field_150448_aq;
	public static Block field_150446_ar;
	public static Block field_150444_as;
	public static Block field_150431_aC;
	public static Block field_150433_aE;
	public static Block field_150421_aI;
	public static Block field_150381_bn;
	public static Block field_150384_bq;
	public static Block field_150378_br;
	public static Block field_150477_bB;
	public static Block field_150461_bJ;
	public static Block field_150447_bR;
	public static Block field_150451_bX;
	public static Block field_150438_bZ;
	public static Block field_150408_cc;
	public static Block field_150409_cd;
	public static Block field_180399_cE;
	public static Block field_180398_cJ;
	public static Block field_180393_cK;
	public static Block field_180394_cL;
	public static Block field_185764_cQ;

	/**
	 * Vanilla throws a RuntimeException when this class is loaded before the bootstrap has run.
	 * This stub runs the bootstrap itself instead.
	 */
	static
	{
		Bootstrap.func_151354_b();
		field_150350_a = get("air");
		field_150348_b = get("stone");
		field_150347_e = get("cobblestone");
		field_150344_f = get("planks");
		field_150357_h = get("bedrock");
		field_150360_v = get("sponge");
		field_150367_z = get("dispenser");
		field_150318_D = get("golden_rail");
		field_150320_F = get("sticky_piston");
		field_150321_G = get("web");
		field_150331_J = get("piston");
		field_150332_K = get("piston_head");
		field_150325_L = get("wool");
		field_150326_M = get("piston_extension");
		field_150337_Q = get("red_mushroom");
		field_150333_U = get("stone_slab");
		field_150343_Z = get("obsidian");
		field_150478_aa = get("torch");
		field_150474_ac = get("mob_spawner");
		field_150476_ad = get("oak_stairs");
		field_150486_ae = get("chest");
		field_150462_ai = get("crafting_table");
		field_150460_al = get("furnace");
		field_150470_am = get("lit_furnace");
		field_150472_an = get("standing_sign");
		field_150448_aq = get("rail");
		field_150446_ar = get("stone_stairs");
		field_150444_as = get("wall_sign");
		field_150431_aC = get("snow_layer");
		field_150433_aE = get("snow");
		field_150421_aI = get("jukebox");
		field_150381_bn = get("enchanting_table");
		field_150384_bq = get("end_portal");
		field_150378_br = get("end_portal_frame");
		field_150477_bB = get("ender_chest");
		field_150461_bJ = get("beacon");
		field_150447_bR = get("trapped_chest");
		field_150451_bX = get("redstone_block");
		field_150438_bZ = get("hopper");
		field_150408_cc = get("activator_rail");
		field_150409_cd = get("dropper");
		field_180399_cE = get("slime");
		field_180398_cJ = get("sea_lantern");
		field_180393_cK = get("standing_banner");
		field_180394_cL = get("wall_banner");
		field_185764_cQ = get("end_rod");
	}

	/**
	 * Vanilla throws IllegalStateException when the lookup yields a block already returned for an
	 * earlier field, which also catches an unknown name falling back to air. This stub returns
	 * whatever the registry gives, unchecked.
	 */
	private static Block get(String name) { return Block.field_149771_c.func_82594_a(new ResourceLocation(name)); }
}
