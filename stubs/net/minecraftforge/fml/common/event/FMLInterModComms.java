// Stand-in for Forge 1.11.2 (not the real class): inter-mod messages go nowhere here (no mod reads them).
package net.minecraftforge.fml.common.event;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.Loader;

public class FMLInterModComms {
	/** Returns whether the target mod is loaded, as Forge does. */
	public static boolean sendMessage(String modId, String key, NBTTagCompound value) {
		return Loader.isModLoaded(modId);
	}
}
