// Stand-in for Minecraft 1.11.2 (not the real class): particle names only; nothing is drawn.
package net.minecraft.util;

public enum EnumParticleTypes { SMOKE_NORMAL, SMOKE_LARGE, REDSTONE }
