// Stand-in for Minecraft 1.11.2 (not the real class): only the key bindings callers read.
package net.minecraft.client.settings;

public class GameSettings {
	/** keyBindUseItem (right mouse button) */
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
}
