// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a command failure shown to the sender.
package net.minecraft.command;

public class CommandException extends Exception
{
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects)
	{
		super(message);
		errorObjects = objects;
	}
}
