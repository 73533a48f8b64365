// Stand-in for Minecraft 1.11.2 (not the real class): a point.
package net.minecraft.dispenser;

public interface IPosition
{
	double func_82615_a();
	double func_82617_b();
	double func_82616_c();
}
