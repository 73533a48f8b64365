// Stand-in for Forge 1.11.2 (not the real class): knows the Minecraft version and the mods the host constructed.
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Loader {
	public static final String MC_VERSION = "1.11.2";
	private static final List<String> BUILT_IN = Arrays.asList("minecraft", "mcp", "forge", "FML");
	private static final Loader INSTANCE = new Loader();

	private final Map<String, Object> mods = new LinkedHashMap<String, Object>();
	private File configDir = new File("config");

	public static Loader instance() {
		return INSTANCE;
	}

	public static boolean isModLoaded(String modid) {
		return BUILT_IN.contains(modid) || INSTANCE.getModObject(modid) != null;
	}

	public File getConfigDir() {
		return configDir;
	}

	/** Stand-in: the host sets the config folder before constructing the mods. */
	public void setConfigDir(File configDir) {
		this.configDir = configDir;
	}

	public String getMCVersionString() {
		return "Minecraft " + MC_VERSION;
	}

	/** Stand-in: the host records each constructed mod. */
	public synchronized void addMod(String modid, Object mod) {
		mods.put(modid, mod);
	}

	/** Stand-in: the constructed mod with this id, or null. */
	public synchronized Object getModObject(String modid) {
		return mods.get(modid);
	}

	/** Stand-in: modid -> mod instance, in construction order. */
	public synchronized Map<String, Object> getModObjects() {
		return Collections.unmodifiableMap(new LinkedHashMap<String, Object>(mods));
	}

	/** Stand-in: forgets every recorded mod (for a fresh boot in the same JVM). */
	public synchronized void clearMods() {
		mods.clear();
	}
}
