// Stand-in for Forge 1.11.2 (not the real class): remembers item model variants and per-meta item models; loads nothing.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
	private static final Map<Item, Set<ResourceLocation>> variants = new HashMap<Item, Set<ResourceLocation>>();
	private static final Map<Item, Map<Integer, ModelResourceLocation>> customModels =
			new HashMap<Item, Map<Integer, ModelResourceLocation>>();

	public static void registerItemVariants(Item item, ResourceLocation... names) {
		if (item == null) {
			throw new NullPointerException("item");
		}
		Set<ResourceLocation> set = variants.get(item);
		if (set == null) {
			set = new LinkedHashSet<ResourceLocation>();
			variants.put(item, set);
		}
		Collections.addAll(set, names);
	}

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		if (item == null) {
			throw new NullPointerException("item");
		}
		Map<Integer, ModelResourceLocation> byMeta = customModels.get(item);
		if (byMeta == null) {
			byMeta = new HashMap<Integer, ModelResourceLocation>();
			customModels.put(item, byMeta);
		}
		byMeta.put(metadata, model);
	}

	/** Stand-in: the model set for item + metadata, or null. */
	public static ModelResourceLocation getCustomModelResourceLocation(Item item, int metadata) {
		Map<Integer, ModelResourceLocation> byMeta = customModels.get(item);
		return byMeta == null ? null : byMeta.get(metadata);
	}

	/** Stand-in: the variants registered for item, in order (empty when none). */
	public static Set<ResourceLocation> getItemVariants(Item item) {
		Set<ResourceLocation> set = variants.get(item);
		return set == null ? Collections.<ResourceLocation>emptySet() : Collections.unmodifiableSet(set);
	}
}
