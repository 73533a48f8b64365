// Stand-in for Minecraft 1.11.2 (not the real class): the material flags the code and the world read.
package net.minecraft.block.material;

/**
 * Only solidity, replaceability, push reaction and map colour are kept; Minecraft materials also
 * carry flags such as liquid, flammable and translucent.
 */
public class Material
{
	public static final Material field_151579_a = new Material(MapColor.field_151660_b).solid(false).replaceable();
	public static final Material field_151575_d = new Material(MapColor.field_151663_o);
	public static final Material field_151576_e = new Material(MapColor.field_151665_m);
	public static final Material field_151573_f = new Material(MapColor.field_151668_h);
	public static final Material field_151583_m = new Material(MapColor.field_151660_b);
	public static final Material field_151580_n = new Material(MapColor.field_151668_h);
	public static final Material field_151594_q = new Material(MapColor.field_151660_b).solid(false).mobility(EnumPushReaction.DESTROY);
	public static final Material field_151592_s = new Material(MapColor.field_151660_b);
	public static final Material field_151597_y = new Material(MapColor.field_151668_h).solid(false).replaceable().mobility(EnumPushReaction.DESTROY);
	public static final Material field_151596_z = new Material(MapColor.field_151668_h);
	public static final Material field_151569_G = new Material(MapColor.field_151668_h).solid(false).mobility(EnumPushReaction.DESTROY);
	public static final Material field_151571_B = new Material(MapColor.field_151661_c);
	public static final Material field_76233_E = new Material(MapColor.field_151665_m).mobility(EnumPushReaction.BLOCK);

	private final MapColor color;
	private boolean solid = true;
	private boolean replaceable;
	private EnumPushReaction mobility = EnumPushReaction.NORMAL;

	public Material(MapColor color) { this.color = color; }

	private Material solid(boolean s) { solid = s; return this; }
	private Material replaceable() { replaceable = true; return this; }
	private Material mobility(EnumPushReaction m) { mobility = m; return this; }

	public boolean func_76220_a() { return solid; }
	public boolean func_76218_k() { return solid; }
	public boolean func_76222_j() { return replaceable; }
	public EnumPushReaction func_186274_m() { return mobility; }
	public MapColor func_151565_r() { return color; }
}
