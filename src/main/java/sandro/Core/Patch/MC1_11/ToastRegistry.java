/*
 * Every setter takes a flag and does nothing with it, so toast settings passed through this
 * registry change nothing.
 */
package sandro.Core.Patch.MC1_11;

import sandro.Core.PatchRegistry.IRegistry.IToastRegistry;

public class ToastRegistry implements IToastRegistry
{
	@Override
	public void setToastPatch(boolean enabled){}
	
	@Override
	public void setAdvancements(boolean enabled){}
	
	@Override
	public void setRecipes(boolean enabled){}
	
	@Override
	public void setSystem(boolean enabled){}
	
	@Override
	public void setTutorials(boolean enabled){}
}
