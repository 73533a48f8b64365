// Stand-in for Forge 1.11.2 (not the real class): inter-mod messages are only kept in a list (no mod reads them here).
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.Loader;

public class FMLInterModComms {

	public static final class IMCMessage {
		public final String modId;
		public final String key;
		private final Object value;

		IMCMessage(String modId, String key, Object value) {
			this.modId = modId;
			this.key = key;
			this.value = value;
		}

		public boolean isStringMessage() {
			return value instanceof String;
		}

		public boolean isNBTMessage() {
			return value instanceof NBTTagCompound;
		}

		public String getStringValue() {
			return (String) value;
		}

		public NBTTagCompound getNBTValue() {
			return (NBTTagCompound) value;
		}
	}

	private static final List<IMCMessage> MESSAGES = new ArrayList<IMCMessage>();

	/** Returns whether the target mod is loaded, as Forge does; the message is kept either way. */
	public static boolean sendMessage(String modId, String key, NBTTagCompound value) {
		return add(new IMCMessage(modId, key, value));
	}

	public static boolean sendMessage(String modId, String key, String value) {
		return add(new IMCMessage(modId, key, value));
	}

	/** Stand-in: every message sent so far, in order. */
	public static List<IMCMessage> getSentMessages() {
		synchronized (MESSAGES) {
			return Collections.unmodifiableList(new ArrayList<IMCMessage>(MESSAGES));
		}
	}

	private static boolean add(IMCMessage message) {
		synchronized (MESSAGES) {
			MESSAGES.add(message);
		}
		return Loader.isModLoaded(message.modId);
	}
}
