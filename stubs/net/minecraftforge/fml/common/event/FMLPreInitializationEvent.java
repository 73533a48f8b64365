// Stand-in for Forge 1.11.2 (not the real class): pre-init event carrying the mod log and the annotation index.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent extends FMLEvent {
	private final Logger modLog;
	private final ASMDataTable asmData;

	public FMLPreInitializationEvent(Logger modLog, ASMDataTable asmData) {
		this.modLog = modLog;
		this.asmData = asmData;
	}

	public Logger getModLog() {
		return modLog;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}
}
