/*
 * Gives out NBT compounds stored as SaveData in a world's map storage, keyed by string. A static
 * cache shared by every instance is used only while the world returns the same storage object last
 * seen; any other storage clears the cache and reloads from that storage.
 */
package sandro.Core.Patch.MC1_11;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;

import sandro.Core.PatchRegistry.IRegistry.ISaveRegistry;

public class SaveRegistry implements ISaveRegistry
{
	/**
	 * Static cache shared by all instances, emptied when a world with another storage is passed in.
	 */
	private static HashMap<String, SaveData> savedata = new HashMap<String, SaveData>();
	private static MapStorage storage;
	
	@Override
	public NBTTagCompound getSaveData(World world, String key)
	{
		if(savedata.containsKey(key) && storage == world.func_175693_T())
		{
			SaveData data = savedata.get(key);
			return data.getSaveData();
		} else
		{
			SaveData data = getSaveDataFromWorld(world, key);
			// The loaded or created entry is cached, so the next call with the same storage skips
			// the storage lookup.
			savedata.put(key, data);
			return data.getSaveData();
		}
	}
	
	@Override
	public void setSaveData(World world, String key, NBTTagCompound tag)
	{
		SaveData data;
		if(savedata.containsKey(key) && storage == world.func_175693_T())
		{
			data = savedata.get(key);
		} else
		{
			data = getSaveDataFromWorld(world, key);
			savedata.put(key, data);
		}
		
		data.setSaveData(tag);
		data.func_76185_a();
	}
	
	private SaveData getSaveDataFromWorld(World world, String key)
	{
		if(storage != world.func_175693_T())
			savedata.clear();
		storage = world.func_175693_T();
		SaveData data = (SaveData) storage.func_75742_a(SaveData.class, key);
		// A key with nothing stored yet gets a new empty SaveData, put into storage under that key
		// so later loads find it.
		if(data == null)
		{
			data = new SaveData(key);
			storage.func_75745_a(key, data);
		}
		return data;
	}
}
