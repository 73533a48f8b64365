// Stand-in for Forge 1.11.2 (not the real class): varint, UTF-8 string and NBT helpers for a ByteBuf.
package net.minecraftforge.fml.common.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.google.common.base.Preconditions;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

public class ByteBufUtils
{
	/** Number of bytes the varint encoding of the value takes (1..5). */
	public static int varIntByteCount(int toCount)
	{
		return (toCount & 0xFFFFFF80) == 0 ? 1 : ((toCount & 0xFFFFC000) == 0 ? 2 : ((toCount & 0xFFE00000) == 0 ? 3 : ((toCount & 0xF0000000) == 0 ? 4 : 5)));
	}

	/** Reads a varint of at most maxSize (1..5) bytes. */
	public static int readVarInt(ByteBuf buf, int maxSize)
	{
		Preconditions.checkArgument(maxSize < 6 && maxSize > 0, "Varint length is between 1 and 5, not %s", maxSize);
		int value = 0;
		int size = 0;
		byte b;
		do
		{
			b = buf.readByte();
			value |= (b & 127) << size++ * 7;
			if (size > maxSize)
				throw new RuntimeException("VarInt too big");
		}
		while ((b & 128) == 128);
		return value;
	}

	/** Writes a varint; refuses values needing more than maxSize bytes. */
	public static void writeVarInt(ByteBuf to, int toWrite, int maxSize)
	{
		Preconditions.checkArgument(varIntByteCount(toWrite) <= maxSize, "Integer is too big for %s bytes", maxSize);
		while ((toWrite & -128) != 0)
		{
			to.writeByte(toWrite & 127 | 128);
			toWrite >>>= 7;
		}
		to.writeByte(toWrite);
	}

	/** Reads a string written by writeUTF8String (varint byte length of at most 2 bytes, then UTF-8). */
	public static String readUTF8String(ByteBuf from)
	{
		int length = readVarInt(from, 2);
		String s = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
		from.readerIndex(from.readerIndex() + length);
		return s;
	}

	/** Writes a UTF-8 string with a varint length prefix of at most 2 bytes (so at most 16383 bytes). */
	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		Preconditions.checkArgument(bytes.length <= Short.MAX_VALUE, "The string is too long for this encoding.");
		writeVarInt(to, bytes.length, 2);
		to.writeBytes(bytes);
	}

	/** Reads a compound written by writeTag; null if null was written. */
	public static NBTTagCompound readTag(ByteBuf from)
	{
		try
		{
			return new PacketBuffer(from).func_150793_b();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Writes a compound (null allowed) in PacketBuffer's format. */
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		new PacketBuffer(to).func_150786_a(tag);
	}
}
