// Stand-in for Forge 1.11.2 (not the real class): the modid the host is loading, used to prefix registry names.
package net.minecraftforge.fml.common.registry;

public class GameData
{
	public static String activeModId = "minecraft";
}
