// Stand-in for Minecraft 1.11.2 + Forge (not the real class): what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
	public boolean field_75099_e = true;
}
