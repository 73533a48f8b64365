// Stand-in for Minecraft 1.11.2 (not the real class): named saved data, written as <name>.dat files under the world's data folder.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/**
 * A failing load or save throws a RuntimeException here; the game's storage prints the exception
 * and goes on instead, so its load then returns null.
 */
public class MapStorage
{
	private final File dir;
	private final Map<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();

	public MapStorage(File dir) { this.dir = dir; }

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name)
	{
		WorldSavedData data = loaded.get(name);
		if (data != null || dir == null) return data;
		File file = new File(dir, name + ".dat");
		if (!file.exists()) return null;
		try (InputStream in = new FileInputStream(file))
		{
			data = clazz.getConstructor(String.class).newInstance(name);
			data.func_76184_a(CompressedStreamTools.readCompressed(in).func_74775_l("data"));
		}
		catch (Exception e)
		{
			throw new RuntimeException("Could not load saved data " + file, e);
		}
		loaded.put(name, data);
		return data;
	}

	public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }

	public void func_75744_a()
	{
		if (dir == null) return;
		dir.mkdirs();
		for (WorldSavedData data : loaded.values())
		{
			if (!data.func_76188_b()) continue;
			NBTTagCompound root = new NBTTagCompound();
			root.func_74782_a("data", data.func_189551_b(new NBTTagCompound()));
			try (OutputStream out = new FileOutputStream(new File(dir, data.field_76190_i + ".dat")))
			{
				CompressedStreamTools.writeCompressed(root, out);
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
			data.func_76186_a(false);
		}
	}
}
