// Stand-in for Minecraft 1.11.2 (not the real class): creative tabs by label.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
	public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");
	private final String label;

	public CreativeTabs(String label) { this.label = label; }
}
