// Stand-in for Forge 1.11.2 (not the real class): an object with a registry name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
	V setRegistryName(ResourceLocation name);
	ResourceLocation getRegistryName();

	@SuppressWarnings("unchecked")
	public static abstract class Impl<T> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		/** A name without a domain takes the modid of the mod being loaded, as Forge does. */
		public final T setRegistryName(String name)
		{
			if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
			// The mod id is used as given. Forge lowercases it.
			registryName = new ResourceLocation(name.indexOf(':') < 0 ? GameData.activeModId + ":" + name : name);
			return (T) this;
		}

		public final T setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }
		public final T setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }
		public final ResourceLocation getRegistryName() { return registryName; }
	}
}
