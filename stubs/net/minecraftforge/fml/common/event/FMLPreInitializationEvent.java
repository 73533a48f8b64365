// Stand-in for Forge 1.11.2 (not the real class): pre-init event carrying config dir, mod log, annotation index and side.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent extends FMLStateEvent {
	private final String modId;
	private final File configDir;
	private final Logger modLog;
	private final ASMDataTable asmData;

	/** The mod id is taken from the logger's name (the host names each mod's log after its mod id). */
	public FMLPreInitializationEvent(File configDir, Logger modLog, ASMDataTable asmData, Side side) {
		this(modLog.getName(), configDir, modLog, asmData, side);
	}

	public FMLPreInitializationEvent(String modId, File configDir, Logger modLog, ASMDataTable asmData, Side side) {
		super(side);
		this.modId = modId;
		this.configDir = configDir;
		this.modLog = modLog;
		this.asmData = asmData;
	}

	public File getModConfigurationDirectory() {
		return configDir;
	}

	public File getSuggestedConfigurationFile() {
		return new File(configDir, modId + ".cfg");
	}

	public Logger getModLog() {
		return modLog;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}
}
