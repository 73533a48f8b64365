// Stand-in for Minecraft 1.11.2 (not the real class).
package net.minecraft.util;

public class DamageSource
{
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String field_76373_n;

	public DamageSource(String type) { field_76373_n = type; }
}
