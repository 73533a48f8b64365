// Stand-in for Minecraft 1.11.2 (not the real class): the sounds the mod names; nothing is played.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
	public static final SoundEvent field_187715_dR = new SoundEvent(new ResourceLocation("block.piston.extend"));
	public static final SoundEvent field_187571_bR = new SoundEvent(new ResourceLocation("block.cloth.break"));
	public static final SoundEvent field_187577_bU = new SoundEvent(new ResourceLocation("block.cloth.place"));
}
