// Stand-in for Minecraft 1.11.2 (not the real class): the enchantments the mod names.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments
{
	public static final Enchantment field_185308_t = new Enchantment(35, "fortune");
}
