/*
 * Reads and stores an NBT compound per world under a string key.
 */
package sandro.Core.PatchRegistry.IRegistry;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public interface ISaveRegistry {
	NBTTagCompound getSaveData(World world, String key);
	void setSaveData(World world, String key, NBTTagCompound tag);
}
