// Stand-in for Forge 1.11.2 (not the real class): a name was already substituted.
package net.minecraftforge.fml.common.registry;

public class ExistingSubstitutionException extends Exception
{
	public ExistingSubstitutionException(String name, Object replacement) { super("The substitution of " + name + " by " + replacement + " already exists"); }
}
