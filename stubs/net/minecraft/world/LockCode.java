// Stand-in for Minecraft 1.11.2 (not the real class): a container lock.
package net.minecraft.world;

public class LockCode
{
	public static final LockCode field_180162_a = new LockCode("");
	private final String lock;

	public LockCode(String lock) { this.lock = lock; }

	public boolean func_180160_a() { return lock.isEmpty(); }
}
