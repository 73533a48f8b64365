// Stand-in for Forge 1.11.2 (not the real class): an in-process channel; every send really serializes the message
// (discriminator byte + toBytes), rebuilds it from the bytes and hands it to the handler of the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;


import org.apache.logging.log4j.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	private static final Logger LOGGER = net.minecraftforge.fml.Host.newLogger("stand-in");

	private final String channelName;
	private final Map<Byte, Class<? extends IMessage>> messageTypes = new HashMap<Byte, Class<? extends IMessage>>();
	private final Map<Class<? extends IMessage>, Byte> discriminators = new HashMap<Class<? extends IMessage>, Byte>();
	private final Map<Side, Map<Byte, IMessageHandler<?, ?>>> handlers = new HashMap<Side, Map<Byte, IMessageHandler<?, ?>>>();

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
		this.handlers.put(Side.CLIENT, new HashMap<Byte, IMessageHandler<?, ?>>());
		this.handlers.put(Side.SERVER, new HashMap<Byte, IMessageHandler<?, ?>>());
	}

	/**
	 * Creates the handler with its no-arg constructor and registers it for the side; the
	 * discriminator (used as a byte) maps to the message class. A later registration for the same
	 * discriminator and side replaces the earlier handler.
	 */
	public synchronized <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		Byte key = Byte.valueOf((byte) discriminator);
		IMessageHandler<REQ, REPLY> handler = instantiate(messageHandler);
		this.messageTypes.put(key, requestMessageType);
		this.discriminators.put(requestMessageType, key);
		this.handlers.get(side).put(key, handler);
	}

	/** Server to one player's client. */
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		this.deliver(message, Side.CLIENT);
	}

	/** Server to all clients. */
	public void sendToAll(IMessage message)
	{
		this.deliver(message, Side.CLIENT);
	}

	/** Server to the clients in one dimension. */
	public void sendToDimension(IMessage message, int dimensionId)
	{
		this.deliver(message, Side.CLIENT);
	}

	/** Client to server. */
	public void sendToServer(IMessage message)
	{
		this.deliver(message, Side.SERVER);
	}

	public String getChannelName()
	{
		return this.channelName;
	}

	/**
	 * Serializes, rebuilds and handles the message on the receiving side; a reply goes back to the
	 * other side the same way. Without a handler for the receiving side the message is dropped.
	 * Errors while decoding or handling are logged, as Forge's pipeline does, not thrown to the sender.
	 */
	private void deliver(IMessage message, Side receiver)
	{
		ByteBuf buffer = this.encode(message);
		byte discriminator = buffer.readByte();
		Class<? extends IMessage> type;
		IMessageHandler<?, ?> handler;
		synchronized (this)
		{
			type = this.messageTypes.get(Byte.valueOf(discriminator));
			handler = this.handlers.get(receiver).get(Byte.valueOf(discriminator));
		}
		if (type == null || handler == null)
			return;

		IMessage reply;
		try
		{
			IMessage received = instantiate(type);
			received.fromBytes(buffer);
			reply = handle(handler, received, new MessageContext(receiver));
		}
		catch (RuntimeException e)
		{
			LOGGER.error("SimpleChannelHandlerWrapper exception on channel " + this.channelName, e);
			return;
		}
		finally
		{
			buffer.release();
		}

		if (reply != null)
			this.deliver(reply, receiver == Side.CLIENT ? Side.SERVER : Side.CLIENT);
	}

	private ByteBuf encode(IMessage message)
	{
		Byte discriminator;
		synchronized (this)
		{
			discriminator = this.discriminators.get(message.getClass());
		}
		if (discriminator == null)
			throw new RuntimeException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + this.channelName);
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeByte(discriminator.byteValue());
		message.toBytes(buffer);
		return buffer;
	}

	@SuppressWarnings("unchecked")
	private static <REQ extends IMessage> IMessage handle(IMessageHandler<?, ?> handler, IMessage message, MessageContext ctx)
	{
		return ((IMessageHandler<REQ, ?>) handler).onMessage((REQ) message, ctx);
	}

	private static <T> T instantiate(Class<? extends T> type)
	{
		try
		{
			Constructor<? extends T> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot create an instance of " + type.getName() + " with a no-arg constructor", e);
		}
	}
}
