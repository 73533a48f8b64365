package sandro.RedstonePlusPlus.Modules.ImprovedSkulls;

import sandro.Core.PatchLibrary.Module;

/**
 * Has no parts of its own yet.
 */
public class ModuleSkulls extends Module {
}
