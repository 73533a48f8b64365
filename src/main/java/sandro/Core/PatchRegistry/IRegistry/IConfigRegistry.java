/*
 * Takes settings handlers; ModuleRegistry.registerConfig passes one per call.
 */
package sandro.Core.PatchRegistry.IRegistry;

import sandro.Core.PatchLibrary.Config.ConfigHandler;

public interface IConfigRegistry {
	void registerConfig(ConfigHandler config);
}
