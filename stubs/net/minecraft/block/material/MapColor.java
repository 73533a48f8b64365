// Stand-in for Minecraft 1.11.2 (not the real class): map colours by index only.
package net.minecraft.block.material;

public class MapColor
{
	public static final MapColor field_151660_b = new MapColor(0, 0);
	public static final MapColor field_151661_c = new MapColor(1, 8368696);
	public static final MapColor field_151663_o = new MapColor(13, 9402184);
	public static final MapColor field_151665_m = new MapColor(11, 7368816);
	public static final MapColor field_151668_h = new MapColor(6, 10987431);
	public static final MapColor field_151646_E = new MapColor(29, 1644825);
	public final int field_76290_q;
	public final int field_76291_p;

	/**
	 * Unlike Minecraft, this constructor stores nothing in a shared colour table.
	 */
	public MapColor(int index, int color) { field_76290_q = index; field_76291_p = color; }
}
