// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the sign item (the mod's ItemSignFix does the placing).
package net.minecraft.item;

public class ItemSign extends Item
{
	/**
	 * Using it does nothing here (PASS), unlike Minecraft, where it places a sign.
	 */
	public ItemSign() { field_77777_bU = 16; }
}
