// Stand-in for Minecraft 1.11.2 (not the real class): a resource location plus a model variant, shown as "ns:path#variant".
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		super(location.func_110624_b(), location.func_110623_a());
		this.variant = variant == null || variant.isEmpty() ? "normal" : variant.toLowerCase(Locale.ROOT);
	}

	public String getVariant() {
		return variant;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ModelResourceLocation)) {
			return false;
		}
		ModelResourceLocation o = (ModelResourceLocation) other;
		return func_110624_b().equals(o.func_110624_b()) && func_110623_a().equals(o.func_110623_a())
				&& variant.equals(o.variant);
	}

	@Override
	public int hashCode() {
		return 31 * (31 * func_110624_b().hashCode() + func_110623_a().hashCode()) + variant.hashCode();
	}

	@Override
	public String toString() {
		return func_110624_b() + ":" + func_110623_a() + "#" + variant;
	}
}
