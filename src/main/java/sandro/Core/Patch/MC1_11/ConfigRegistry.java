/*
 * Registers a config by making its handler load its file at once; nothing is kept in this class.
 */
package sandro.Core.Patch.MC1_11;

import sandro.Core.PatchLibrary.Config.ConfigHandler;
import sandro.Core.PatchRegistry.IRegistry.IConfigRegistry;

public class ConfigRegistry implements IConfigRegistry {
    @Override
    public void registerConfig(ConfigHandler config) {
        config.loadFile();
    }
}
