// Stand-in for Minecraft 1.11.2 (not the real class).
package net.minecraft.util.datafix;

public enum FixTypes { LEVEL, PLAYER, CHUNK, BLOCK_ENTITY, ENTITY, ITEM_INSTANCE }
