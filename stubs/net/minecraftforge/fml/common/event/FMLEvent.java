// Stand-in for Forge 1.11.2 (not the real class): base of the lifecycle events the host hands to @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public abstract class FMLEvent {
}
