// Stand-in for Minecraft 1.11.2 (not the real class): a key that is never pressed (no keyboard here).
package net.minecraft.client.settings;

public class KeyBinding {
	public KeyBinding(String description, int keyCode, String category) {
	}

	/** isKeyDown */
	public boolean func_151470_d() {
		return false;
	}
}
