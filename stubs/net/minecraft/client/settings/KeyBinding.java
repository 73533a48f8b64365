// Stand-in for Minecraft 1.11.2 (not the real class): a key with a pressed flag that tests/the host set via setPressed.
package net.minecraft.client.settings;

public class KeyBinding {
	private final String description;
	private final int keyCode;
	private final String category;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	/** isKeyDown */
	public boolean func_151470_d() {
		return pressed;
	}

	/** Stand-in setter (no keyboard here). */
	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	@Override
	public String toString() {
		return "KeyBinding[" + description + ", " + keyCode + ", " + category + (pressed ? ", pressed]" : "]");
	}
}
