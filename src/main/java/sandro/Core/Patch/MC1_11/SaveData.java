/*
 * Holds one NBT compound as world saved data under the constructor's name; reading replaces it,
 * and writing hands back the held compound rather than the one passed in.
 */
package sandro.Core.Patch.MC1_11;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

public class SaveData extends WorldSavedData 
{
	private NBTTagCompound data = new NBTTagCompound();

	public SaveData(String name)
	{
		super(name);
	}
	
	/**
	 * Get saved data
	 */
	public NBTTagCompound getSaveData()
	{
		return data;
	}
	
	public void setSaveData(NBTTagCompound nbt)
	{
		data = nbt;
		this.func_76185_a();
	}
	
	public void func_76184_a(NBTTagCompound nbt) 
	{
		this.data = nbt;
	}

	public NBTTagCompound func_189551_b(NBTTagCompound compound) 
	{
		return data;
	}
}
