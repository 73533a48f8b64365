// Stand-in for Minecraft 1.11.2 (not the real class): makes the vanilla blocks and items once.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class Bootstrap
{
	private static boolean done;

	public static void func_151354_b()
	{
		if (done) return;
		done = true;
		// Only blocks and items, unlike Minecraft's bootstrap.
		Block.func_149671_p();
		Item.func_150900_l();
	}
}
