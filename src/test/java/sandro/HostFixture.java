package sandro;

import java.io.File;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.Host;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Boots both mods once per test run the way the host does (as an integrated server, so client
 * hooks run too) and gives each test a fresh area of the world.
 */
public abstract class HostFixture
{
	protected static final File GAME_DIR = new File("target/test-run");
	protected static MinecraftServer server;
	protected static WorldServer world;
	private static int nextArea;

	protected static synchronized void boot()
	{
		// Boot runs once per test run; later test classes reuse the same server and world, so each
		// test takes its own area() instead of resetting anything.
		if (server != null)
			return;
		// The game directory is wiped before booting so a world or chunk tickets saved by an
		// earlier run cannot leak into this one.
		deleteDir(GAME_DIR);
		server = Host.boot(GAME_DIR, Side.CLIENT);
		world = server.field_71305_c[0];
	}

	/** The centre of an untouched 64-block-wide area at y 64. */
	protected static BlockPos area()
	{
		// Areas step 64 blocks east from x 1000: the first centre is x 1000, the fourth x 1192.
		return new BlockPos(1000 + 64 * nextArea++, 64, 1000);
	}

	protected static EntityPlayerMP player(BlockPos pos)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, "tester");
		player.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		world.func_72838_d(player);
		return player;
	}

	protected static void tick(int n)
	{
		for (int i = 0; i < n; i++)
			server.tick();
	}

	protected static World clientWorld()
	{
		return new World(true, 0, null);
	}

	private static void deleteDir(File f)
	{
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				deleteDir(c);
		f.delete();
	}
}
