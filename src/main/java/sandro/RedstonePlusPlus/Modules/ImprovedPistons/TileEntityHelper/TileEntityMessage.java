/*
 * Carries one stored tile-entity tag and its dimension from server to client. The position is
 * never written separately: both constructors rebuild it from the tag's x, y and z ints, which
 * add_tileEntity sets before sending. The handler wraps the work in a Runnable handed to the
 * Minecraft instance, and that Runnable files the tag in the client map through add_tileEntity.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class TileEntityMessage implements IMessage
{
	private NBTTagCompound compound;
	private BlockPos pos;
	private int dimension;

	/**
	 * Lets the network code create an instance before fromBytes fills it.
	 */
	public TileEntityMessage()
	{
	}

	public TileEntityMessage(NBTTagCompound compound, int dimension)
	{
		this.compound = compound;
		this.pos = new BlockPos(this.compound.func_74762_e("x"), this.compound.func_74762_e("y"), this.compound.func_74762_e("z"));
		this.dimension = dimension;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.compound = ByteBufUtils.readTag(buf);
		this.pos = new BlockPos(this.compound.func_74762_e("x"), this.compound.func_74762_e("y"), this.compound.func_74762_e("z"));
		this.dimension = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// The tag is written before the dimension int, the same order fromBytes reads them in.
		ByteBufUtils.writeTag(buf, this.compound);
		buf.writeInt(this.dimension);
	}

	public static class TileEntityMessageHandler implements IMessageHandler<TileEntityMessage, IMessage>
	{
		@Override
		public IMessage onMessage(final TileEntityMessage message, final MessageContext ctx)
		{
			Minecraft.func_71410_x().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					handle(message, ctx);
				}
			});

			// No reply message is sent.
			return null;
		}

		public void handle(TileEntityMessage message, MessageContext ctx)
		{
			TileEntityHelper.add_tileEntity(message.dimension, message.pos, message.compound, true);
		}
	}
}
