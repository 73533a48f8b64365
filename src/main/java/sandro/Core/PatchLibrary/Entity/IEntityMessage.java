package sandro.Core.PatchLibrary.Entity;

import io.netty.buffer.ByteBuf;

/**
 * An entity whose state travels to clients in an EntityMessage.
 */
public interface IEntityMessage {
	void writeData(ByteBuf buffer);

	/**
	 * Must read in the same order and layout that writeData wrote.
	 */
	void readData(ByteBuf buffer);
}
