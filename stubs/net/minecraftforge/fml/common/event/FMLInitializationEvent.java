// Stand-in for Forge 1.11.2 (not the real class): the init lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLEvent {
}
