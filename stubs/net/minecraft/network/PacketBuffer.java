// Stand-in for Minecraft 1.11.2 (not the real class): a ByteBuf wrapper adding NBT and item stacks.
package net.minecraft.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.WrappedByteBuf;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class PacketBuffer extends WrappedByteBuf {
	public PacketBuffer(ByteBuf wrapped) {
		super(wrapped);
	}

	/** writeCompoundTag: a single 0 byte for null, otherwise the root compound. */
	public PacketBuffer func_150786_a(NBTTagCompound nbt) {
		if (nbt == null) {
			writeByte(0);
			return this;
		}
		try {
			CompressedStreamTools.write(nbt, new ByteBufOutputStream(this));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	/** readCompoundTag: null when a 0 byte was written. */
	public NBTTagCompound func_150793_b() throws IOException {
		if (getByte(readerIndex()) == 0) {
			readByte();
			return null;
		}
		return CompressedStreamTools.read(new ByteBufInputStream(this));
	}

	/** writeItemStack: a presence flag, then the stack's save compound (ItemStack.writeToNBT). */
	public PacketBuffer func_150788_a(ItemStack stack) {
		// Minecraft instead writes an item id short (-1 if empty), a count byte, a damage short,
		// then the tag.
		writeBoolean(stack != null && !stack.func_190926_b());
		if (stack != null && !stack.func_190926_b())
			func_150786_a(stack.func_77955_b(new NBTTagCompound()));
		return this;
	}

	/** readItemStack: ItemStack.EMPTY when absent. */
	public ItemStack func_150791_c() throws IOException {
		NBTTagCompound tag = readBoolean() ? func_150793_b() : null;
		return tag == null ? ItemStack.field_190927_a : new ItemStack(tag);
	}
}
