// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the server with one overworld; it ticks the world and is the console command sender.
package net.minecraft.server;

import java.io.File;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer implements ICommandSender
{
	public WorldServer[] field_71305_c;
	private final CommandHandler commandManager = new CommandHandler();

	public MinecraftServer(File dataDir)
	{
		field_71305_c = new WorldServer[] {new WorldServer(this, dataDir, 0)};
		ForgeChunkManager.loadWorld(field_71305_c[0]);
	}

	public ICommandManager func_71187_D() { return commandManager; }
	public World func_130014_f_() { return field_71305_c[0]; }

	/** One server tick: the world's tick inside world tick events, inside server tick events. */
	public void tick()
	{
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (WorldServer world : field_71305_c)
		{
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
			world.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Saves the worlds' data and chunk tickets. */
	public void func_71260_j()
	{
		for (WorldServer world : field_71305_c)
		{
			ForgeChunkManager.saveWorld(world);
			world.func_175693_T().func_75744_a();
		}
	}

	public String func_70005_c_() { return "Server"; }
	/**
	 * Printed to standard output; Minecraft sends it to its logger instead.
	 */
	public void func_145747_a(ITextComponent component) { System.out.println(component.func_150260_c()); }
	public boolean func_70003_b(int permLevel, String commandName) { return true; }
	public BlockPos func_180425_c() { return BlockPos.field_177992_a; }
	public MinecraftServer func_184102_h() { return this; }
}
