// Stand-in for Forge 1.11.2 (not the real class): recipe names -> class, category and "before:x after:y" ordering (kept, not applied).
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

public class RecipeSorter
{
	public enum Category
	{
		UNKNOWN,
		SHAPELESS,
		SHAPED
	}

	private static final Map<String, Object[]> entries = new HashMap<String, Object[]>();

	/** Registers a recipe class under a unique name with its category and dependencies. */
	public static void register(String name, Class<?> recipe, Category category, String dependencies)
	{
		entries.put(name, new Object[] { recipe, category, dependencies });
	}
}
