// Stand-in for Minecraft 1.11.2 (not the real class): sound groups by name; nothing is played.
package net.minecraft.block;

public class SoundType
{
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185849_b = new SoundType("ground");
	public static final SoundType field_185850_c = new SoundType("plant");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_185854_g = new SoundType("cloth");
	public static final SoundType field_185859_l = new SoundType("slime");
	public final String name;

	public SoundType(String name) { this.name = name; }
}
