// Stand-in for Forge 1.11.2 (not the real class): extra data sent with an entity's spawn.
package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteBuf buffer);
	void readSpawnData(ByteBuf buffer);
}
