// Stand-in for Forge 1.11.2 (not the real class): the logical side, client or server.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT,
	SERVER;

	public boolean isServer()
	{
		return !this.isClient();
	}

	public boolean isClient()
	{
		return this == CLIENT;
	}
}
