// Stand-in for Forge 1.11.2 (not the real class): NBT helpers for a ByteBuf.
package net.minecraftforge.fml.common.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

public class ByteBufUtils {
	/** Reads a compound written by writeTag; null if null was written. */
	public static NBTTagCompound readTag(ByteBuf from) {
		try {
			return new PacketBuffer(from).func_150793_b();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Writes a compound (null allowed) in PacketBuffer's format. */
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		new PacketBuffer(to).func_150786_a(tag);
	}
}
