// Stand-in for Minecraft 1.11.2 (not the real class): sound groups by name; nothing is played.
package net.minecraft.block;

public class SoundType
{
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185851_d = new SoundType("stone");
	public final String name;

	public SoundType(String name) { this.name = name; }
}
