// Stand-in for Forge 1.11.2 (not the real class): server-stop event.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.FMLCommonHandler;

public class FMLServerStoppingEvent extends FMLStateEvent {
	public FMLServerStoppingEvent() {
		super(FMLCommonHandler.instance().getSide());
	}
}
