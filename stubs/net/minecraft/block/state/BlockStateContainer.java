// Stand-in for Minecraft 1.11.2 (not the real class): every state of a block, one per combination of values.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
	private final Block block;
	private final ImmutableList<IProperty<?>> properties;
	private final List<IBlockState> validStates = new ArrayList<IBlockState>();
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();

	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		this.block = block;
		// Keeps the given order; Minecraft sorts properties by name and rejects ill-formed
		// property or value names with IllegalArgumentException.
		this.properties = ImmutableList.copyOf(properties);
		build(0, new LinkedHashMap<IProperty<?>, Comparable<?>>());
	}

	private void build(int i, LinkedHashMap<IProperty<?>, Comparable<?>> values)
	{
		if (i == properties.size())
		{
			StateImplementation s = new StateImplementation(block, ImmutableMap.copyOf(values), this);
			table.put(s.values, s);
			validStates.add(s);
			return;
		}
		IProperty<?> p = properties.get(i);
		for (Comparable<?> v : p.func_177700_c())
		{
			values.put(p, v);
			build(i + 1, values);
		}
		values.remove(p);
	}

	public IBlockState func_177621_b() { return validStates.get(0); }

	public static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;
		private final BlockStateContainer container;

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values, BlockStateContainer container)
		{
			this.block = block;
			this.values = values;
			this.container = container;
		}

		public Block func_177230_c() { return block; }
		public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			Comparable<?> v = values.get(property);
			if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getRegistryName());
			return property.func_177699_b().cast(v);
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.getRegistryName());
			if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName());
			if (values.get(property).equals(value)) return this;
			Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
			m.put(property, value);
			return container.table.get(ImmutableMap.copyOf(m));
		}

		/**
		 * Minecraft prints name=value pairs in square brackets, using the property's value names,
		 * not this map form.
		 */
		public String toString() { return block.getRegistryName() + (values.isEmpty() ? "" : values.toString()); }
	}
}
