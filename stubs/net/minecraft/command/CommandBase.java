// Stand-in for Minecraft 1.11.2 + Forge (not the real class): base of commands: permission level 4 unless overridden.
package net.minecraft.command;

import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand
{
	public int func_82362_a() { return 4; }
	public List<String> func_71514_a() { return Collections.emptyList(); }
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) { return Collections.emptyList(); }
	public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }
}
