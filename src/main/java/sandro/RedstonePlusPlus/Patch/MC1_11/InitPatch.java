/*
 * Patch hook whose init step does nothing.
 */
package sandro.RedstonePlusPlus.Patch.MC1_11;

import sandro.Core.PatchLibrary.IPatch;

public class InitPatch implements IPatch {
	
	@Override
	public void init() {
	}
	
}
