// Stand-in for Minecraft 1.11.2 (not the real class): an enchantment by id.
package net.minecraft.enchantment;

public class Enchantment
{
	public final int id;
	public final String name;

	public Enchantment(int id, String name) { this.id = id; this.name = name; }
}
