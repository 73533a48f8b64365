/*
 * Runs the module's commands through the server command manager and checks their effects on
 * weather, time of day, mob spawning, saved flags and entities. run asserts that each command
 * returns 1 and then ticks once, so effects applied per tick take hold. spawnCheck posts a spawn
 * check event for a cow and returns its result.
 */
package sandro.RedstonePlusPlus.Modules.RedCommand;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

import sandro.HostFixture;
import sandro.Core.PatchRegistry.Registry;

public class RedCommandTest extends HostFixture
{
	@BeforeAll
	static void setUp()
	{
		boot();
	}

	private static void run(String command)
	{
		assertEquals(1, server.func_71187_D().func_71556_a(server, command));
		tick(1);
	}

	private static Event.Result spawnCheck()
	{
		LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(new EntityCow(world), world, 0, 64, 0);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult();
	}

	@Test
	void disableKeepsWeatherClearDaytimeAndMobsAwayUntilEnabled()
	{
		WorldInfo info = world.func_72912_H();
		run("disable all");
		info.func_76084_b(true);
		world.func_72877_b(13000);
		tick(1);
		// After disable all, rain switched on is cleared by the next tick and time 13000 is pulled
		// back to 3000 within 1.
		assertFalse(info.func_76059_o());
		assertEquals(3000, world.func_72820_D(), 1);
		// Spawning is denied and the saved weather flag reads false.
		assertEquals(Event.Result.DENY, spawnCheck());
		assertFalse(Registry.SAVE.getSaveData(world, "RedCommands").func_74767_n("weather"));

		run("enable a");
		info.func_76084_b(true);
		tick(1);
		// After enable a, rain stays on, spawn checks return DEFAULT and mobSpawning is saved as
		// true.
		assertTrue(info.func_76059_o());
		assertEquals(Event.Result.DEFAULT, spawnCheck());
		assertTrue(Registry.SAVE.getSaveData(world, "RedCommands").func_74767_n("mobSpawning"));
	}

	@Test
	void killallKillsTheChosenEntities()
	{
		EntityItem item = new EntityItem(world, 0, 64, 0, new ItemStack(Items.field_151055_y));
		EntityCow cow = new EntityCow(world);
		EntitySheep sheep = new EntitySheep(world);
		world.func_72838_d(item);
		world.func_72838_d(cow);
		world.func_72838_d(sheep);
		EntityPlayerMP player = player(area());
		run("killall items");
		// killall items kills only the item entity.
		assertTrue(item.field_70128_L);
		assertFalse(cow.field_70128_L);
		run("killall @e[type=cow]");
		// A selector argument narrows the kill to cows, so the sheep survives.
		assertTrue(cow.field_70128_L);
		assertFalse(sheep.field_70128_L);
		WorldServer nether = new WorldServer(server, null, -1);
		EntityCow far = new EntityCow(nether);
		nether.func_72838_d(far);
		// A second world holding its own cow is added to the server's world list, so killall mobs
		// is checked across worlds; finally restores the list even if the command fails.
		server.field_71305_c = new WorldServer[] {world, nether};
		try {
			run("killall mobs");
		} finally { server.field_71305_c = new WorldServer[] {world}; }
		assertTrue(sheep.field_70128_L && far.field_70128_L);
		// killall mobs reaches the cow in the second world but spares the player.
		assertFalse(player.field_70128_L);
	}
}
