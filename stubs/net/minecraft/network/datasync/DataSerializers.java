// Stand-in for Minecraft 1.11.2 (not the real class): the entity data serializers the stand-in needs.
package net.minecraft.network.datasync;

import java.io.IOException;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

public class DataSerializers
{
	/** BYTE */
	public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>()
	{
		public void func_187160_a(PacketBuffer buf, Byte value) { buf.writeByte(value.byteValue()); }
		public Byte func_187159_a(PacketBuffer buf) { return Byte.valueOf(buf.readByte()); }
		public DataParameter<Byte> func_187161_a(int id) { return new DataParameter<Byte>(id, this); }
	};

	/** VARINT */
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>()
	{
		public void func_187160_a(PacketBuffer buf, Integer value) { buf.func_150787_b(value.intValue()); }
		public Integer func_187159_a(PacketBuffer buf) { return Integer.valueOf(buf.func_150792_a()); }
		public DataParameter<Integer> func_187161_a(int id) { return new DataParameter<Integer>(id, this); }
	};

	/** FLOAT */
	public static final DataSerializer<Float> field_187193_c = new DataSerializer<Float>()
	{
		public void func_187160_a(PacketBuffer buf, Float value) { buf.writeFloat(value.floatValue()); }
		public Float func_187159_a(PacketBuffer buf) { return Float.valueOf(buf.readFloat()); }
		public DataParameter<Float> func_187161_a(int id) { return new DataParameter<Float>(id, this); }
	};

	/** STRING */
	public static final DataSerializer<String> field_187194_d = new DataSerializer<String>()
	{
		public void func_187160_a(PacketBuffer buf, String value) { buf.func_180714_a(value); }
		public String func_187159_a(PacketBuffer buf) { return buf.func_150789_c(32767); }
		public DataParameter<String> func_187161_a(int id) { return new DataParameter<String>(id, this); }
	};

	/** ITEM_STACK (OPTIONAL_ITEM_STACK) */
	public static final DataSerializer<ItemStack> field_187196_f = new DataSerializer<ItemStack>()
	{
		public void func_187160_a(PacketBuffer buf, ItemStack value) { buf.func_150788_a(value); }
		public ItemStack func_187159_a(PacketBuffer buf) throws IOException { return buf.func_150791_c(); }
		public DataParameter<ItemStack> func_187161_a(int id) { return new DataParameter<ItemStack>(id, this); }
	};

	/** BOOLEAN */
	public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>()
	{
		public void func_187160_a(PacketBuffer buf, Boolean value) { buf.writeBoolean(value.booleanValue()); }
		public Boolean func_187159_a(PacketBuffer buf) { return Boolean.valueOf(buf.readBoolean()); }
		public DataParameter<Boolean> func_187161_a(int id) { return new DataParameter<Boolean>(id, this); }
	};
}
