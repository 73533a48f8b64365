// Stand-in for Minecraft 1.11.2 (not the real class): a "domain:path" name.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation>
{
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String name)
	{
		int i = name.indexOf(':');
		// An empty domain, as in ":stone", stays empty here; Minecraft makes it minecraft.
		field_110626_a = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase();
		field_110625_b = i < 0 ? name.toLowerCase() : name.substring(i + 1).toLowerCase();
	}

	public ResourceLocation(String domain, String path) { field_110626_a = domain.toLowerCase(); field_110625_b = path.toLowerCase(); }

	public String func_110624_b() { return field_110626_a; }
	public String func_110623_a() { return field_110625_b; }
	public String toString() { return field_110626_a + ":" + field_110625_b; }
	public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
	public int hashCode() { return toString().hashCode(); }
	public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
