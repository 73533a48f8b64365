// Stand-in for Minecraft 1.11.2 + Forge (not the real class): finds the command by name, checks permission and runs it.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.text.TextComponentString;

public class CommandHandler implements ICommandManager
{
	private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command)
	{
		commandMap.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a()) if (!commandMap.containsKey(alias)) commandMap.put(alias, command);
		return command;
	}

	public Map<String, ICommand> func_71555_a() { return commandMap; }

	public int func_71556_a(ICommandSender sender, String rawCommand)
	{
		rawCommand = rawCommand.trim();
		if (rawCommand.startsWith("/")) rawCommand = rawCommand.substring(1);
		String[] parts = rawCommand.split(" +");
		ICommand command = commandMap.get(parts[0]);
		if (command == null)
		{
			sender.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
			return 0;
		}
		if (!command.func_184882_a(sender.func_184102_h(), sender))
		{
			sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
			return 0;
		}
		try
		{
			// Runs once with selectors unexpanded and catches only CommandException; Minecraft
			// runs once per entity a selector matches, returns that count, and also reports other
			// exceptions.
			command.func_184881_a(sender.func_184102_h(), sender, Arrays.copyOfRange(parts, 1, parts.length));
			return 1;
		}
		catch (CommandException e)
		{
			sender.func_145747_a(new TextComponentString(e.getMessage()));
			return 0;
		}
	}
}
