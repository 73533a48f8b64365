// Stand-in for Minecraft 1.11.2 (not the real class): a resource location plus a model variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public ModelResourceLocation(ResourceLocation location, String variant) {
		// The variant is dropped; Minecraft keeps it and compares it in equals.
		super(location.func_110624_b(), location.func_110623_a());
	}
}
