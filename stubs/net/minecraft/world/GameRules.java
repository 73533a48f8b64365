// Stand-in for Minecraft 1.11.2 (not the real class): game rules as strings.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules()
	{
		// Only these six default to true; rules such as doFireTick, true in Minecraft, read false.
		for (String rule : new String[] {"doTileDrops", "doEntityDrops", "doMobLoot", "doMobSpawning", "doDaylightCycle", "doWeatherCycle"})
			rules.put(rule, "true");
	}

	public boolean func_82766_b(String rule) { return "true".equals(rules.get(rule)); }
}
