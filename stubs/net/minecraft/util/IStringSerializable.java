// Stand-in for Minecraft 1.11.2 (not the real class).
package net.minecraft.util;

public interface IStringSerializable
{
	String func_176610_l();
}
