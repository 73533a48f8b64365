// Stand-in for Minecraft 1.11.2 (not the real class): plain chat text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent
{
	private final String text;

	public TextComponentString(String text) { this.text = text; }

	public String func_150260_c() { return text; }
	/**
	 * Plain text only; Minecraft's toString also lists siblings and style.
	 */
	public String toString() { return text; }
}
