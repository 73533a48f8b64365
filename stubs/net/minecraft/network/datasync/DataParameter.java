// Stand-in for Minecraft 1.11.2 (not the real class): an entity data key (id + serializer); equal by id.
package net.minecraft.network.datasync;

public class DataParameter<T>
{
	private final int id;
	private final DataSerializer<T> serializer;

	public DataParameter(int id, DataSerializer<T> serializer)
	{
		this.id = id;
		this.serializer = serializer;
	}

	/** getId */
	public int func_187155_a()
	{
		return this.id;
	}

	/** getSerializer */
	public DataSerializer<T> func_187156_b()
	{
		return this.serializer;
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || other != null && this.getClass() == other.getClass() && this.id == ((DataParameter<?>) other).id;
	}

	@Override
	public int hashCode()
	{
		return this.id;
	}
}
