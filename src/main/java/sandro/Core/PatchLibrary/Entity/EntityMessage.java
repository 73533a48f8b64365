/*
 * The sending constructor snapshots the entity's serialized state at once. toBytes and fromBytes
 * frame it as id, length and payload. The empty constructor lets the network code create a message
 * before fromBytes fills it.
 */
package sandro.Core.PatchLibrary.Entity;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Carries an entity's id and the bytes its writeData gives; the client hands them to readData of
 * the entity with that id in its world.
 */
public class EntityMessage implements IMessage {

	private int entityId;
	private byte[] data;

	public EntityMessage() {
	}

	public <R extends Entity & IEntityMessage> EntityMessage(R entity) {
		entityId = entity.func_145782_y();
		// A fresh buffer, so its readable bytes are exactly what writeData wrote.
		ByteBuf buffer = Unpooled.buffer();
		entity.writeData(buffer);
		data = new byte[buffer.readableBytes()];
		buffer.readBytes(data);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = buf.readInt();
		// The length prefix sizes the array: id 42 with three data bytes makes a frame of 4 + 4 +
		// 3 = 11 bytes.
		data = new byte[buf.readInt()];
		buf.readBytes(data);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		buf.writeInt(data.length);
		buf.writeBytes(data);
	}

	public static class EntityMessageHandler implements IMessageHandler<EntityMessage, IMessage> {
		@Override
		public IMessage onMessage(final EntityMessage message, MessageContext ctx) {
			// The lookup runs in a Runnable handed to the client instance, not directly in this
			// handler.
			Minecraft.func_71410_x().func_152344_a(new Runnable() {
				@Override
				public void run() {
					World world = Minecraft.func_71410_x().field_71441_e;
					// A missing world, an unknown id or an entity without IEntityMessage drops the
					// message without notice.
					Entity entity = world == null ? null : world.func_73045_a(message.entityId);
					if (entity instanceof IEntityMessage)
						((IEntityMessage) entity).readData(Unpooled.wrappedBuffer(message.data));
				}
			});
			return null;
		}
	}
}
