// Stand-in for Minecraft 1.11.2 (not the real class).
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import com.google.common.collect.ImmutableSet;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
	private final ImmutableSet<T> allowed;

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> values)
	{
		super(name, valueClass);
		// Unlike Minecraft, which throws IllegalArgumentException when two values share a name,
		// the values are copied unchecked.
		allowed = ImmutableSet.copyOf(values);
	}

	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
	{
		return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
	}

	@SafeVarargs
	public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values)
	{
		return new PropertyEnum<T>(name, clazz, Arrays.asList(values));
	}

	public Collection<T> func_177700_c() { return allowed; }
	public String func_177702_a(T value) { return value.func_176610_l(); }
}
