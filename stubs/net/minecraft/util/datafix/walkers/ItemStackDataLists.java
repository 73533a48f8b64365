// Stand-in for Minecraft 1.11.2 (not the real class): names the item lists of an entity class.
package net.minecraft.util.datafix.walkers;

public class ItemStackDataLists
{
	public final Class<?> type;
	public final String[] names;

	public ItemStackDataLists(Class<?> type, String[] names) { this.type = type; this.names = names; }
}
