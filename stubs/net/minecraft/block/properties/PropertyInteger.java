// Stand-in for Minecraft 1.11.2 (not the real class).
package net.minecraft.block.properties;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class PropertyInteger extends PropertyHelper<Integer>
{
	private final ImmutableSet<Integer> allowed;

	protected PropertyInteger(String name, int min, int max)
	{
		super(name, Integer.class);
		ImmutableSet.Builder<Integer> b = ImmutableSet.builder();
		// Minecraft rejects a negative min, or a max not above min; here both pass.
		for (int i = min; i <= max; i++) b.add(i);
		allowed = b.build();
	}

	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }

	public Collection<Integer> func_177700_c() { return allowed; }
	public String func_177702_a(Integer value) { return value.toString(); }
}
