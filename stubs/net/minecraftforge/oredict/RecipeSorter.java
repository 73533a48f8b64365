// Stand-in for Forge 1.11.2 (not the real class): recipe class -> category and before/after ordering of the recipe list.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;

/**
 * sortCraftManager orders the crafting list as Forge does: shaped before shapeless, bigger recipes first,
 * then by the priority from the before:/after: dependencies of the registered names.
 */
public class RecipeSorter implements Comparator<IRecipe>
{
	public enum Category
	{
		UNKNOWN,
		SHAPELESS,
		SHAPED
	}

	private static class SortEntry
	{
		final String name;
		final Class<?> cls;
		final Category cat;
		final List<String> before = new ArrayList<String>();
		final List<String> after = new ArrayList<String>();

		SortEntry(String name, Class<?> cls, Category cat, String deps)
		{
			this.name = name;
			this.cls = cls;
			this.cat = cat;
			if (deps != null)
			{
				for (String dep : deps.trim().split("\\s+"))
				{
					if (dep.startsWith("before:")) before.add(dep.substring(7));
					else if (dep.startsWith("after:")) after.add(dep.substring(6));
					else if (!dep.isEmpty()) throw new IllegalArgumentException("Invalid dependency: " + dep);
				}
			}
		}

		@Override
		public String toString()
		{
			return "RecipeEntry(\"" + name + "\", " + cat.name() + ", " + cls.getName() + ")";
		}
	}

	public static final RecipeSorter INSTANCE = new RecipeSorter();

	private static final Map<String, SortEntry> entries = new LinkedHashMap<String, SortEntry>();
	private static final Map<Class<?>, Category> categories = new HashMap<Class<?>, Category>();
	private static final Map<Class<?>, Integer> priorities = new HashMap<Class<?>, Integer>();
	private static boolean isDirty = true;

	static
	{
		register("minecraft:shaped", ShapedRecipes.class, Category.SHAPED, "before:minecraft:shapeless");
		register("minecraft:shapeless", ShapelessRecipes.class, Category.SHAPELESS, "after:minecraft:shaped");
		register("forge:shapedore", ShapedOreRecipe.class, Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		register("forge:shapelessore", ShapelessOreRecipe.class, Category.SHAPELESS, "after:minecraft:shapeless");
	}

	private RecipeSorter()
	{
	}

	/** Registers a recipe class under a unique name with its category and "before:x after:y" dependencies. */
	public static synchronized void register(String name, Class<?> recipe, Category category, String dependencies)
	{
		if (category == Category.UNKNOWN)
		{
			throw new IllegalArgumentException("Category must not be unknown!");
		}
		isDirty = true;
		entries.put(name, new SortEntry(name, recipe, category, dependencies));
		setCategory(recipe, category);
	}

	public static synchronized void setCategory(Class<?> recipe, Category category)
	{
		if (category == Category.UNKNOWN)
		{
			throw new IllegalArgumentException("Category must not be unknown!");
		}
		categories.put(recipe, category);
	}

	/** Category of the recipe's class or of its nearest registered superclass; UNKNOWN otherwise. */
	public static synchronized Category getCategory(IRecipe recipe)
	{
		for (Class<?> cls = recipe.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass())
		{
			Category ret = categories.get(cls);
			if (ret != null) return ret;
		}
		return Category.UNKNOWN;
	}

	/** Higher values sort first; 0 for unregistered classes. */
	public static synchronized int getPriority(IRecipe recipe)
	{
		bake();
		for (Class<?> cls = recipe.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass())
		{
			Integer ret = priorities.get(cls);
			if (ret != null) return ret;
		}
		return 0;
	}

	/** Names of the registered entries, in dependency order. */
	public static synchronized List<String> getSortedNames()
	{
		List<String> names = new ArrayList<String>();
		for (SortEntry entry : sortEntries()) names.add(entry.name);
		return names;
	}

	public static synchronized void sortCraftManager()
	{
		bake();
		Collections.sort(CraftingManager.func_77594_a().func_77592_b(), INSTANCE);
	}

	@Override
	public int compare(IRecipe r1, IRecipe r2)
	{
		Category c1 = getCategory(r1);
		Category c2 = getCategory(r2);
		if (c1 == Category.SHAPELESS && c2 == Category.SHAPED) return 1;
		if (c1 == Category.SHAPED && c2 == Category.SHAPELESS) return -1;
		if (r2.func_77570_a() < r1.func_77570_a()) return -1;
		if (r2.func_77570_a() > r1.func_77570_a()) return 1;
		return getPriority(r2) - getPriority(r1);
	}

	private static void bake()
	{
		if (!isDirty) return;
		List<SortEntry> sorted = sortEntries();
		priorities.clear();
		int x = sorted.size();
		for (SortEntry entry : sorted)
		{
			priorities.put(entry.cls, x--);
		}
		isDirty = false;
	}

	/** Topological order of the entries (registration order where free); unknown dependency names are ignored. */
	private static List<SortEntry> sortEntries()
	{
		Map<String, Set<String>> edges = new LinkedHashMap<String, Set<String>>();
		Map<String, Integer> inDegree = new LinkedHashMap<String, Integer>();
		for (String name : entries.keySet())
		{
			edges.put(name, new LinkedHashSet<String>());
			inDegree.put(name, 0);
		}
		for (SortEntry entry : entries.values())
		{
			for (String b : entry.before)
			{
				if (entries.containsKey(b) && edges.get(entry.name).add(b)) inDegree.put(b, inDegree.get(b) + 1);
			}
			for (String a : entry.after)
			{
				if (entries.containsKey(a) && edges.get(a).add(entry.name)) inDegree.put(entry.name, inDegree.get(entry.name) + 1);
			}
		}

		List<SortEntry> out = new ArrayList<SortEntry>();
		Set<String> done = new LinkedHashSet<String>();
		while (done.size() < entries.size())
		{
			String next = null;
			for (Map.Entry<String, Integer> e : inDegree.entrySet())
			{
				if (!done.contains(e.getKey()) && e.getValue() == 0)
				{
					next = e.getKey();
					break;
				}
			}
			if (next == null)
			{
				throw new IllegalStateException("Recipe sorter dependency cycle among " + entries.keySet());
			}
			done.add(next);
			out.add(entries.get(next));
			for (String to : edges.get(next))
			{
				inDegree.put(to, inDegree.get(to) - 1);
			}
		}
		return out;
	}
}
