// Stand-in for Minecraft 1.11.2 (not the real interface): an opaque baked model.
package net.minecraft.client.renderer.block.model;

public interface IBakedModel {
}
