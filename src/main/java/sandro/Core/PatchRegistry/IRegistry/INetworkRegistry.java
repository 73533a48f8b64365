/*
 * Registers message handlers for a side and sends messages to clients; sendEntityMessage works
 * with EntityMessage and IEntityMessage.
 */
package sandro.Core.PatchRegistry.IRegistry;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.relauncher.Side;

import sandro.Core.PatchLibrary.Entity.IEntityMessage;

public interface INetworkRegistry {
	<REQ extends IMessage, REPLY extends IMessage> int registerNetworkHandler(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, Side side);
	<R extends Entity & IEntityMessage> void sendEntityMessage(R entity);
	void sendToAllClients(IMessage message);
}
