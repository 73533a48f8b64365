/*
 * Adds shaped or shapeless recipes, or replaces those with a given old output. Outputs and
 * components are untyped objects that the version's implementation interprets.
 */
package sandro.Core.PatchRegistry.IRegistry;

public interface ICraftingRegistry {
	void addShapedRecipe(Object output, String group, Object... recipeComponents);
	void addShapelessRecipe(Object output, String group, Object... recipeComponents);
	void replaceShapedRecipe(Object oldOutput, Object newOutput, String group, Object... recipeComponents);
	void replaceShapelessRecipe(Object oldOutput, Object newOutput, String group, Object... recipeComponents);
}
