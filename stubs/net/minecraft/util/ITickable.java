// Stand-in for Minecraft 1.11.2 (not the real class): a tile entity the world ticks.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
