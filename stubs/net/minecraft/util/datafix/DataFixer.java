// Stand-in for Minecraft 1.11.2 (not the real class): keeps the registered walkers; old saves are not upgraded here.
package net.minecraft.util.datafix;

import java.util.ArrayList;
import java.util.List;

public class DataFixer
{
	public final List<Object> walkers = new ArrayList<Object>();

	/**
	 * Only stores the walker; the type is ignored.
	 */
	public void func_188258_a(FixTypes type, Object walker) { walkers.add(walker); }
}
