// Stand-in for Minecraft 1.11.2 (not the real class): a key whose state is set as the keyboard would.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	private static final List<KeyBinding> KEYS = new ArrayList<KeyBinding>();
	private final int keyCode;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
		KEYS.add(this);
	}

	/** setKeyBindState */
	public static void func_74510_a(int keyCode, boolean pressed) {
		for (KeyBinding key : KEYS)
			if (key.keyCode == keyCode)
				key.pressed = pressed;
	}

	/** isKeyDown */
	public boolean func_151470_d() {
		return pressed;
	}
}
