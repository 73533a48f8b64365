// Stand-in for Minecraft 1.11.2 (not the real class): the chest model; rendering is a no-op.
package net.minecraft.client.model;

public class ModelChest {
	/** renderAll */
	public void func_78231_a() {
	}
}
