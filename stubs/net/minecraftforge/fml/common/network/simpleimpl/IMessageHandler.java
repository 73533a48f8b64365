// Stand-in for Forge 1.11.2 (not the real class): handles a received message; a non-null result is sent back as reply.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
