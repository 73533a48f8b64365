// Stand-in for Minecraft 1.11.2 (not the real class): time and weather of a world.
package net.minecraft.world.storage;

/**
 * Holds only these time and weather values; every other world setting kept by the game's world
 * info is absent here.
 */
public class WorldInfo
{
	private long totalTime, worldTime;
	private int cleanWeatherTime, rainTime, thunderTime;
	private boolean raining, thundering;

	public long func_82573_f() { return totalTime; }
	public void func_82572_b(long time) { totalTime = time; }
	public long func_76073_f() { return worldTime; }
	public void func_76068_b(long time) { worldTime = time; }
	public void func_176142_i(int time) { cleanWeatherTime = time; }
	public void func_76080_g(int time) { rainTime = time; }
	public void func_76090_f(int time) { thunderTime = time; }
	public boolean func_76059_o() { return raining; }
	public void func_76084_b(boolean b) { raining = b; }
	public void func_76069_a(boolean b) { thundering = b; }
}
