// Stand-in for Minecraft 1.11.2 (not the real class): a sound's name; nothing is played.
package net.minecraft.util;

public class SoundEvent
{
	private final ResourceLocation name;

	public SoundEvent(ResourceLocation name) { this.name = name; }
}
