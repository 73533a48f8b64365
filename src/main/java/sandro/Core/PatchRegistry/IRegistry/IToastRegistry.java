/*
 * Turns the toast patch and the advancement, recipe, system and tutorial toasts on or off.
 */
package sandro.Core.PatchRegistry.IRegistry;

public interface IToastRegistry {
	void setToastPatch(boolean enabled);
	void setAdvancements(boolean enabled);
	void setRecipes(boolean enabled);
	void setSystem(boolean enabled);
	void setTutorials(boolean enabled);
}
