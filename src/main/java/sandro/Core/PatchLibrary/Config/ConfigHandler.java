package sandro.Core.PatchLibrary.Config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import sandro.Core.PatchRegistry.Registry;

/**
 * A settings file <config dir>/<name>.cfg. load() reads each setting, adding missing ones with
 * their defaults, and the file is written back when anything was added.
 */
public abstract class ConfigHandler {

	private final String name;
	private final String version;
	private Configuration config;
	/**
	 * Starts in the general category until addCategory is called.
	 */
	private String category = Configuration.CATEGORY_GENERAL;

	public ConfigHandler(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public void loadFile() {
		config = new Configuration(new File(Registry.INFO.getConfigDir(), name + ".cfg"), version);
		// config has to be set before load() runs, because addCategory and getBool use it.
		load();
		if (config.hasChanged())
			config.save();
	}

	public abstract void load();

	public void addCategory(String name, String comment) {
		// The category sticks: later getBool calls go to it until the next addCategory.
		category = name;
		config.addCustomCategoryComment(name, comment);
	}

	public boolean getBool(String key, boolean defaultValue, String comment) {
		return config.getBoolean(key, category, defaultValue, comment);
	}
}
