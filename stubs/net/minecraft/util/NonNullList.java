// Stand-in for Minecraft 1.11.2 (not the real class): a list that refuses null, optionally of fixed size.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java.util.Objects;

public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> delegate;
	private final E defaultElement;

	protected NonNullList(List<E> delegate, E defaultElement) { this.delegate = delegate; this.defaultElement = defaultElement; }

	public static <E> NonNullList<E> func_191196_a() { return new NonNullList<E>(new ArrayList<E>(), null); }

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill)
	{
		Objects.requireNonNull(fill);
		Object[] a = new Object[size];
		Arrays.fill(a, fill);
		return new NonNullList<E>((List<E>) Arrays.asList(a), fill);
	}

	public E get(int i) { return delegate.get(i); }
	public E set(int i, E e) { Objects.requireNonNull(e); return delegate.set(i, e); }
	public void add(int i, E e) { Objects.requireNonNull(e); delegate.add(i, e); }
	public E remove(int i) { return delegate.remove(i); }
	public int size() { return delegate.size(); }

	public void clear()
	{
		if (defaultElement == null) super.clear();
		else for (int i = 0; i < size(); i++) set(i, defaultElement);
	}
}
