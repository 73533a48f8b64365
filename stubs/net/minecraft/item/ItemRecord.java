// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a music disc.
package net.minecraft.item;

public class ItemRecord extends Item
{
	public final String field_185077_c;

	/**
	 * Unlike Minecraft, there is no sound event and no record table entry.
	 */
	public ItemRecord(String name)
	{
		field_185077_c = name;
		field_77777_bU = 1;
		func_77655_b("record");
	}
}
