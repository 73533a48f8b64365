// Stand-in for Minecraft 1.11.2 (not the real class): a ByteBuf wrapper adding varints, strings, NBT and item stacks.
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.WrappedByteBuf;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer extends WrappedByteBuf
{
	public PacketBuffer(ByteBuf wrapped)
	{
		super(wrapped);
	}

	/** getVarIntSize */
	public static int func_150790_a(int input)
	{
		for (int i = 1; i < 5; i++)
		{
			if ((input & -1 << i * 7) == 0)
				return i;
		}
		return 5;
	}

	/** readVarInt */
	public int func_150792_a()
	{
		int value = 0;
		int size = 0;
		byte b;
		do
		{
			b = this.readByte();
			value |= (b & 127) << size++ * 7;
			if (size > 5)
				throw new RuntimeException("VarInt too big");
		}
		while ((b & 128) == 128);
		return value;
	}

	/** writeVarInt */
	public PacketBuffer func_150787_b(int input)
	{
		while ((input & -128) != 0)
		{
			this.writeByte(input & 127 | 128);
			input >>>= 7;
		}
		this.writeByte(input);
		return this;
	}

	/** writeString: varint byte length, then UTF-8 bytes; more than 32767 bytes is refused. */
	public PacketBuffer func_180714_a(String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		if (bytes.length > 32767)
			throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
		this.func_150787_b(bytes.length);
		this.writeBytes(bytes);
		return this;
	}

	/** readString(maxLength) */
	public String func_150789_c(int maxLength)
	{
		int length = this.func_150792_a();
		if (length > maxLength * 4)
			throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
		if (length < 0)
			throw new IllegalStateException("The received encoded string buffer length is less than zero! Weird string!");
		String s = this.toString(this.readerIndex(), length, StandardCharsets.UTF_8);
		this.readerIndex(this.readerIndex() + length);
		if (s.length() > maxLength)
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + length + " > " + maxLength + ")");
		return s;
	}

	/** writeCompoundTag: a single 0 byte for null, otherwise the root compound. */
	public PacketBuffer func_150786_a(NBTTagCompound nbt)
	{
		if (nbt == null)
		{
			this.writeByte(0);
		}
		else
		{
			try
			{
				CompressedStreamTools.write(nbt, new ByteBufOutputStream(this));
			}
			catch (IOException e)
			{
				throw new IllegalStateException(e);
			}
		}
		return this;
	}

	/** readCompoundTag: null when a 0 byte was written. */
	public NBTTagCompound func_150793_b() throws IOException
	{
		int start = this.readerIndex();
		byte id = this.readByte();
		if (id == 0)
			return null;
		this.readerIndex(start);
		return CompressedStreamTools.read(new ByteBufInputStream(this));
	}

	/** writeItemStack: a presence flag, then the stack's save compound (ItemStack.writeToNBT). */
	public PacketBuffer func_150788_a(ItemStack stack)
	{
		if (stack == null || stack.func_190926_b())
		{
			this.writeBoolean(false);
		}
		else
		{
			this.writeBoolean(true);
			this.func_150786_a(stack.func_77955_b(new NBTTagCompound()));
		}
		return this;
	}

	/** readItemStack: ItemStack.EMPTY when absent. */
	public ItemStack func_150791_c() throws IOException
	{
		if (!this.readBoolean())
			return ItemStack.field_190927_a;
		NBTTagCompound tag = this.func_150793_b();
		return tag == null ? ItemStack.field_190927_a : new ItemStack(tag);
	}
}
