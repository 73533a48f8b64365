/*
 * Boots the game once through the inherited fixture and checks, in one shared world, what loading
 * left behind. The first test reads the generated Redstone++.cfg for default values. It then
 * confirms by identity that registry entries and vanilla static fields hold the mod's blocks,
 * items and entity, that the GUI handler for id 0 gives the fixed crafting container, and that the
 * plugin class nested here was found. The second test flips endRodBreaker in the file, re-runs
 * only the pistons config load and checks the destroyer's block list, then writes back the
 * original text and reloads.
 */
package sandro.RedstonePlusPlus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import sandro.HostFixture;
import sandro.Core.Main;
import sandro.Core.Patch.MC1_11.RegistryLibrary;
import sandro.Core.PatchLibrary.Config.ConfigHandler;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.RedstonePlusPlusPlugin;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableDestroyer;
import sandro.RedstonePlusPlus.Modules.ImprovedCraftingTables.ModuleCraftingTables;
import sandro.RedstonePlusPlus.Modules.ImprovedDispensers.ModuleDispensers;
import sandro.RedstonePlusPlus.Modules.ImprovedMinecarts.EntityMinecartFurnaceFix;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons;
import sandro.RedstonePlusPlus.Modules.ImprovedSigns.ModuleSigns;
import sandro.RedstonePlusPlus.Modules.Miscellaneous.ModuleMiscellaneous;
import sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix.ContainerCraftingTableFix;

public class StartTest extends HostFixture
{
	/** Found by the annotation scan of the test classes. */
	@RedstonePlusPlusPlugin
	public static class Plugin
	{
	}

	/**
	 * Runs once for the class, so both tests share one booted game, its registries and its config
	 * file; a test that edits the file must put it back.
	 */
	@BeforeAll
	static void setUp()
	{
		boot();
	}

	private static Block block(String name)
	{
		return Block.field_149771_c.func_82594_a(new ResourceLocation(name));
	}

	@Test
	void bothModsLoadWithTheirSettingsBlocksAndHandlers() throws Exception
	{
		String config = new String(Files.readAllBytes(new File(GAME_DIR, "config/Redstone++.cfg").toPath()), "UTF-8");
		assertTrue(config.contains("B:endRodBreaker=false"));
		assertTrue(config.contains("B:enableChunkLoading=true"));
		assertTrue(config.contains("B:disableSignGuiDuringPlacement=false"));

		assertSame(ModulePistons.ROTATOR, block("redstoneplusplus:rotator"));
		assertSame(ModulePistons.ROTATOR_MOVING, block("redstoneplusplus:rotator_moving"));
		assertSame(ModuleMiscellaneous.HALF_SLAB_OBSIDIAN, block("redstoneplusplus:half_slab_obsidian"));
		// The stairs are checked by a block-to-item-to-block round trip, which only returns them
		// if their registered item is an ItemBlock wrapping them.
		assertSame(ModuleMiscellaneous.STAIRS_OBSIDIAN, Block.func_149634_a(Item.func_150898_a(ModuleMiscellaneous.STAIRS_OBSIDIAN)));
		assertSame(ModuleDispensers.DISPENSER, block("minecraft:dispenser"));
		// The vanilla static field must hold the same object as the registry entry, so code that
		// reads the field directly also gets the mod's dispenser.
		assertSame(ModuleDispensers.DISPENSER, Blocks.field_150367_z);
		assertSame(ModuleCraftingTables.CRAFTING_TABLE, block("minecraft:crafting_table"));
		assertSame(ModuleSigns.SIGN_STANDING, block("minecraft:standing_sign"));
		assertSame(ModuleSigns.SIGN_WALL, Blocks.field_150444_as);
		assertSame(ModuleSigns.SIGN, RegistryLibrary.subItemMap.get(Item.func_111206_d("minecraft:sign")));
		assertEquals(new ResourceLocation("redstoneplusplus", "furnace_minecart"), EntityList.func_191306_a(EntityMinecartFurnaceFix.class));

		BlockPos pos = area();
		world.func_175656_a(pos, Blocks.field_150462_ai.func_176223_P());
		// Asks Forge's GUI handler on the server side for id 0 of the core mod at the table's
		// coordinates; the result must be the fixed crafting container.
		Object container = NetworkRegistry.INSTANCE.getGuiElement(Side.SERVER, Main.INSTANCE, 0, player(pos), world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		assertTrue(container instanceof ContainerCraftingTableFix);

		assertTrue(RedMain.plugins.stream().anyMatch(p -> p instanceof Plugin));
	}

	@Test
	void endRodBreakerSettingMakesTheEndRodADestroyer() throws Exception
	{
		File file = new File(GAME_DIR, "config/Redstone++.cfg");
		String config = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		assertFalse(new MovableDestroyer().getBlockList().contains(Blocks.field_185764_cQ));
		// Loading runs only the pistons module's loadConfig, so registering this handler re-reads
		// just those settings from the file on disk.
		ConfigHandler reload = new ConfigHandler(RedMain.NAME, RedMain.VERSION) {
			public void load() { new ModulePistons().loadConfig(this); }
		};
		// The file is rewritten before registering, so the reload reads true; a fresh
		// MovableDestroyer is built afterwards to see the new setting.
		Files.write(file.toPath(), config.replace("B:endRodBreaker=false", "B:endRodBreaker=true").getBytes("UTF-8"));
		Registry.CONFIG.registerConfig(reload);
		assertTrue(new MovableDestroyer().getBlockList().contains(Blocks.field_185764_cQ));
		// Restores the original text and reloads, so the setting is false again for the shared
		// boot.
		Files.write(file.toPath(), config.getBytes("UTF-8"));
		Registry.CONFIG.registerConfig(reload);
	}
}
