// Stand-in for Forge 1.11.2 (not the real class): an in-process channel; every send really serializes the message
// (discriminator byte + toBytes), rebuilds it from the bytes and hands it to the handler of the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.Host;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private static final Logger LOGGER = Host.newLogger("stand-in");
	private final String channelName;
	private final Map<Class<?>, Byte> discriminators = new HashMap<Class<?>, Byte>();
	private final Map<Byte, Class<? extends IMessage>> types = new HashMap<Byte, Class<? extends IMessage>>();
	/** Handlers by side + discriminator. */
	private final Map<String, IMessageHandler<?, ?>> handlers = new HashMap<String, IMessageHandler<?, ?>>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	/** Creates the handler with its no-arg constructor and registers it for the discriminator and side. */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		byte key = (byte) discriminator;
		types.put(key, requestMessageType);
		discriminators.put(requestMessageType, key);
		handlers.put(side + ":" + key, newInstance(messageHandler));
	}

	/** Server to one player's client. */
	public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT); }

	/** Server to all clients. */
	public void sendToAll(IMessage message) { deliver(message, Side.CLIENT); }

	/** Client to server. */
	public void sendToServer(IMessage message) { deliver(message, Side.SERVER); }

	/**
	 * Serializes, rebuilds and handles the message on the receiving side (dropped without a handler there);
	 * a reply goes back the same way. Errors in decoding or handling are logged, as Forge's pipeline does.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deliver(IMessage message, Side receiver) {
		// The handler runs on the caller's thread before the send returns, and sendTo ignores its
		// player. Forge hands the packet to the network thread and sends it only to that player.
		Byte key = discriminators.get(message.getClass());
		if (key == null)
			throw new RuntimeException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(key);
		message.toBytes(buf);
		key = buf.readByte();
		IMessageHandler handler = handlers.get(receiver + ":" + key);
		if (handler == null)
			return;
		IMessage reply;
		try {
			IMessage received = newInstance(types.get(key));
			received.fromBytes(buf);
			reply = handler.onMessage(received, new MessageContext(receiver));
		} catch (RuntimeException e) {
			LOGGER.error("SimpleChannelHandlerWrapper exception on channel " + channelName, e);
			return;
		}
		if (reply != null)
			deliver(reply, receiver == Side.CLIENT ? Side.SERVER : Side.CLIENT);
	}

	private static <T> T newInstance(Class<? extends T> type) {
		try {
			java.lang.reflect.Constructor<? extends T> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot create an instance of " + type.getName() + " with a no-arg constructor", e);
		}
	}
}
