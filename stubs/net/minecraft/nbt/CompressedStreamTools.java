// Stand-in for Minecraft 1.11.2 (not the real class): reads and writes a root compound, raw or gzip-compressed.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	/** Reads a gzip-compressed root compound; closes the stream. */
	public static NBTTagCompound readCompressed(InputStream is) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)))) {
			return read(in);
		}
	}

	/** Writes a gzip-compressed root compound; closes the stream. */
	public static void writeCompressed(NBTTagCompound compound, OutputStream os) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(os)))) {
			write(compound, out);
		}
	}

	/** Reads a root tag (id byte, name, payload); it must be a compound. */
	public static NBTTagCompound read(DataInput in) throws IOException {
		byte id = in.readByte();
		if (id != 10)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (NBTTagCompound) NBTBase.read(id, in);
	}

	/** Writes the compound as a root tag: id 10, an empty name, then the payload. */
	public static void write(NBTTagCompound compound, DataOutput out) throws IOException {
		NBTTagCompound.writeEntry("", compound, out);
	}
}
