// Stand-in for Forge 1.11.2 (not the real class): knows the Minecraft version and the mods the host constructed.
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	private final Map<String, Object> mods = new LinkedHashMap<String, Object>();
	private File configDir = new File("config");

	public static Loader instance() {
		return INSTANCE;
	}

	public static boolean isModLoaded(String modid) {
		return Arrays.asList("minecraft", "mcp", "forge", "FML").contains(modid) || INSTANCE.mods.containsKey(modid);
	}

	public File getConfigDir() {
		return configDir;
	}

	/** Stand-in: the host sets the config folder before constructing the mods. */
	public void setConfigDir(File configDir) {
		this.configDir = configDir;
	}

	public String getMCVersionString() {
		return "Minecraft 1.11.2";
	}

	/** Stand-in: the host records each constructed mod. */
	public void addMod(String modid, Object mod) {
		mods.put(modid, mod);
	}

	/** Stand-in: a copy of modid -> mod instance, in construction order. */
	public Map<String, Object> getModObjects() {
		return new LinkedHashMap<String, Object>(mods);
	}

	/** Stand-in: forgets every recorded mod (for a fresh boot in the same JVM). */
	public void clearMods() {
		mods.clear();
	}
}
