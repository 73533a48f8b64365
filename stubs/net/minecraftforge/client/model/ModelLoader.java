// Stand-in for Forge 1.11.2 (not the real class): no models are loaded here, so model registrations are ignored.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
	public static void registerItemVariants(Item item, ResourceLocation... names) {
	}

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
	}
}
