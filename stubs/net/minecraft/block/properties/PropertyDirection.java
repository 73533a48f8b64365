// Stand-in for Minecraft 1.11.2 (not the real class).
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing>
{
	protected PropertyDirection(String name, Collection<EnumFacing> values) { super(name, EnumFacing.class, values); }

	public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name, Arrays.asList(EnumFacing.field_82609_l)); }
	public static PropertyDirection func_177712_a(String name, EnumFacing... values) { return new PropertyDirection(name, Arrays.asList(values)); }
}
