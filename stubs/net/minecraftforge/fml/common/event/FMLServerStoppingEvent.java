// Stand-in for Forge 1.11.2 (not the real class): server-stop event.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent extends FMLEvent {
}
