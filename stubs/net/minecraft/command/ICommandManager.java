// Stand-in for Minecraft 1.11.2 + Forge (not the real class): runs command lines.
package net.minecraft.command;

import java.util.Map;

public interface ICommandManager
{
	int func_71556_a(ICommandSender sender, String rawCommand);
	Map<String, ICommand> func_71555_a();
}
