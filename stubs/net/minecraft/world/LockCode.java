// Stand-in for Minecraft 1.11.2 (not the real class): a container lock.
package net.minecraft.world;

public class LockCode
{
	private final String lock;

	public LockCode(String lock) { this.lock = lock; }
}
