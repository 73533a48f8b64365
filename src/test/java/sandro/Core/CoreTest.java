/*
 * JUnit tests against a host booted once through HostFixture. They check that MC1_11 patches load,
 * that substituted entities and items replace vanilla ones on spawn and in recipes, and that
 * CraftingRegistry adds, replaces and rewrites recipes. They also check per-mod config files,
 * properties-file rules and per-world save data. All tests share one world and the global recipe
 * list, so recipes added in one test remain for later ones.
 */
package sandro.Core;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityMinecartFurnace;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import sandro.HostFixture;
import sandro.Core.Patch.MC1_11.CraftingRegistry;
import sandro.Core.Patch.MC1_11.RegistryLibrary;
import sandro.Core.Patch.MC1_11.Library.ShapelessOreRecipeFix;
import sandro.Core.PatchAPI.Properties.IBlockProperties;
import sandro.Core.PatchAPI.Properties.PropertiesRegistry;
import sandro.Core.PatchLibrary.Module;
import sandro.Core.PatchLibrary.Config.ConfigHandler;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Modules.ImprovedMinecarts.EntityMinecartFurnaceFix;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons;
import sandro.RedstonePlusPlus.Modules.ImprovedSigns.ModuleSigns;

public class CoreTest extends HostFixture
{
	/**
	 * Runs once for the whole class; every test then works on the same static world.
	 */
	@BeforeAll
	static void setUp()
	{
		boot();
	}

	/**
	 * Fills a 3x3 crafting inventory row by row from index 0, and slots past the given stacks stay
	 * as built. The anonymous Container only answers the interact check, because InventoryCrafting
	 * is built around a container.
	 */
	private static InventoryCrafting grid(ItemStack... stacks)
	{
		InventoryCrafting inv = new InventoryCrafting(new Container() {
			public boolean func_75145_c(net.minecraft.entity.player.EntityPlayer player) { return true; }
		}, 3, 3);
		for (int i = 0; i < stacks.length; i++)
			inv.func_70299_a(i, stacks[i]);
		return inv;
	}

	/**
	 * An empty result stack means no recipe matched the grid.
	 */
	private static ItemStack craft(ItemStack... stacks)
	{
		return CraftingManager.func_77594_a().func_82787_a(grid(stacks), world);
	}

	private static ItemStack stack(net.minecraft.block.Block block) { return new ItemStack(block); }

	@Test
	void patchesAreThoseOfTheRunningVersion()
	{
		// Registry.GAME must be the MC1_11 class, and getPatchName must resolve a path under
		// RedstonePlusPlus.Patch to the MC1_11 package.
		assertEquals("sandro.Core.Patch.MC1_11.GameRegistry", Registry.GAME.getClass().getName());
		assertEquals("sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix.BlockCraftingTableFix", sandro.Core.PatchLibrary.PatchLoader.getPatchName("RedstonePlusPlus.Patch", "CraftingTableFix.BlockCraftingTableFix"));
	}

	@Test
	void spawnedSubstitutedEntityAndDroppedItemAreReplaced()
	{
		BlockPos pos = area();
		// A vanilla furnace minecart spawned into the world must come back as
		// EntityMinecartFurnaceFix at the same x, within 1e-9.
		world.func_72838_d(new EntityMinecartFurnace(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5));
		List<Entity> carts = world.func_72872_a(Entity.class, new net.minecraft.util.math.AxisAlignedBB(pos).func_186662_g(1));
		assertEquals(1, carts.size());
		assertTrue(carts.get(0) instanceof EntityMinecartFurnaceFix);
		assertEquals(pos.func_177958_n() + 0.5, carts.get(0).field_70165_t, 1e-9);

		// The stack has count 5, constructor value 2 and a tag, and each must survive the swap to
		// ModuleSigns.SIGN.
		ItemStack signs = new ItemStack(Items.field_151155_ap, 5, 2);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("k", "v");
		signs.func_77982_d(tag);
		// The item is spawned 2 blocks above pos, so the search box below is widened by 3 rather
		// than 1.
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 2, pos.func_177952_p() + 0.5, signs));
		List<EntityItem> items = world.func_72872_a(EntityItem.class, new net.minecraft.util.math.AxisAlignedBB(pos).func_186662_g(3));
		assertEquals(1, items.size());
		ItemStack dropped = items.get(0).func_92059_d();
		assertSame(ModuleSigns.SIGN, dropped.func_77973_b());
		assertEquals(5, dropped.func_190916_E());
		assertEquals(2, dropped.func_77952_i());
		assertEquals(tag, dropped.func_77978_p());
	}

	@Test
	void afterPostInitTheSignRecipeGivesTheNewSign()
	{
		ItemStack planks = stack(Blocks.field_150344_f), stick = new ItemStack(Items.field_151055_y);
		// Slots 0-5 fill the top two rows, slot 6 is empty and the stick sits at slot 7, the
		// middle of the bottom row; the result must be three ModuleSigns.SIGN.
		ItemStack result = craft(planks, planks, planks, planks, planks, planks, ItemStack.field_190927_a, stick);
		assertSame(ModuleSigns.SIGN, result.func_77973_b());
		assertEquals(3, result.func_190916_E());
	}

	@Test
	void craftingRegistryAddsAndReplacesRecipes()
	{
		// The shaped "SS" recipe matches the two stacks at slots 0 and 1; the result item is
		// turned back into a block to compare with the output.
		Registry.CRAFTING.addShapedRecipe(Blocks.field_150343_Z, "g", "SS", 'S', Items.field_151055_y);
		assertSame(Blocks.field_150343_Z, net.minecraft.block.Block.func_149634_a(craft(new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151055_y)).func_77973_b()));
		Registry.CRAFTING.addShapelessRecipe(new ItemStack(Items.field_151045_i, 2), "g", Blocks.field_150357_h, Items.field_151054_z);
		assertEquals(2, craft(new ItemStack(Items.field_151054_z), stack(Blocks.field_150357_h)).func_190916_E());

		// The arguments are the old output, the new output, then a new pattern. Afterwards the old
		// two-item grid must craft nothing, so the old recipe is removed and not just outranked.
		Registry.CRAFTING.replaceShapedRecipe(Blocks.field_150343_Z, Items.field_151137_ax, "g", "B", 'B', Items.field_151054_z);
		assertSame(Items.field_151137_ax, craft(new ItemStack(Items.field_151054_z)).func_77973_b());
		assertTrue(craft(new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151055_y)).func_190926_b());
		// The shapeless replacement is checked the same way, by its new single ingredient.
		Registry.CRAFTING.replaceShapelessRecipe(new ItemStack(Items.field_151045_i), Items.field_151044_h, "g", Items.field_151133_ar);
		assertSame(Items.field_151044_h, craft(new ItemStack(Items.field_151133_ar)).func_77973_b());
	}

	@Test
	void replaceRecipeResultKeepsIngredientsAndCount()
	{
		List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
		// The three recipes are added straight to the list, one of each kind. replaceRecipeResult
		// must then swap each output item while the counts 4, 2 and 5 stay.
		recipes.add(new ShapedRecipes(1, 2, new ItemStack[] {stack(Blocks.field_150348_b), stack(Blocks.field_150348_b)}, new ItemStack(Items.field_151042_j, 4)));
		recipes.add(new ShapedOreRecipe(new ItemStack(Items.field_151072_bj, 2), "WW", 'W', Blocks.field_150325_L));
		recipes.add(new ShapelessOreRecipe(new ItemStack(Items.field_151105_aU, 5), Blocks.field_150360_v, Blocks.field_150360_v));
		CraftingRegistry.replaceRecipeResult(Items.field_151042_j, Items.field_151143_au);
		CraftingRegistry.replaceRecipeResult(Items.field_151072_bj, Items.field_151117_aB);
		CraftingRegistry.replaceRecipeResult(Items.field_151105_aU, Items.field_151009_A);

		ItemStack stone = stack(Blocks.field_150348_b);
		// The 1x2 shaped recipe matches stacks at slots 0 and 3, one above the other in the first
		// column.
		ItemStack shaped = CraftingManager.func_77594_a().func_82787_a(grid(stone, ItemStack.field_190927_a, ItemStack.field_190927_a, stone.func_77946_l()), world);
		assertSame(Items.field_151143_au, shaped.func_77973_b());
		assertEquals(4, shaped.func_190916_E());
		ItemStack ore = craft(stack(Blocks.field_150325_L), stack(Blocks.field_150325_L));
		assertSame(Items.field_151117_aB, ore.func_77973_b());
		assertEquals(2, ore.func_190916_E());
		// A single ingredient must not match, so the ingredient lists were kept through the swap.
		assertTrue(craft(stack(Blocks.field_150325_L)).func_190926_b());
		// The shapeless recipe matches its two stacks at slots 1 and 3, wherever they lie.
		ItemStack shapeless = craft(ItemStack.field_190927_a, stack(Blocks.field_150360_v), ItemStack.field_190927_a, stack(Blocks.field_150360_v));
		assertSame(Items.field_151009_A, shapeless.func_77973_b());
		assertEquals(5, shapeless.func_190916_E());
		assertTrue(craft(stack(Blocks.field_150360_v)).func_190926_b());

		// func_77570_a must return 2, the grid must match in any order, and func_77572_b must give
		// a stack of 2 even from an empty grid.
		ShapelessOreRecipeFix fix = new ShapelessOreRecipeFix(new ItemStack(Items.field_151045_i, 2), Blocks.field_150360_v, Items.field_151055_y);
		assertEquals(2, fix.func_77570_a());
		assertTrue(fix.func_77569_a(grid(stack(Blocks.field_150360_v), new ItemStack(Items.field_151055_y)), world));
		assertEquals(2, fix.func_77572_b(grid()).func_190916_E());
	}

	@Test
	void everyRecipeOfASubstitutedItemGivesTheNewOne()
	{
		// Looks up the original item whose substitute is ModuleSigns.SIGN; get() throws if no
		// entry maps to it.
		Item old = RegistryLibrary.subItemMap.entrySet().stream().filter(e -> e.getValue() == ModuleSigns.SIGN).findFirst().get().getKey();
		List<IRecipe> recipes = CraftingManager.func_77594_a().func_77592_b();
		ItemStack water = new ItemStack(Items.field_151131_as);
		// These recipes give the old item and are added after the substitution already ran.
		recipes.add(new ShapelessRecipes(new ItemStack(old), java.util.Arrays.asList(water)));
		recipes.add(new ShapelessRecipes(new ItemStack(old), java.util.Arrays.asList(water, water)));
		// Running subItemRecipes again must rewrite both, the one-ingredient and the
		// two-ingredient recipe alike.
		RegistryLibrary.subItemRecipes();
		assertSame(ModuleSigns.SIGN, craft(water).func_77973_b());
		assertSame(ModuleSigns.SIGN, craft(water, water).func_77973_b());
	}

	@Test
	void eachModKeepsItsModulesInItsOwnConfigFile() throws IOException
	{
		// An extra module with its own category and flag, registered just before registerConfig
		// for another mod.
		Registry.MODULE.registerModule(new Module() {
			public void loadConfig(ConfigHandler config)
			{
				config.addCategory("other", "");
				config.getBool("otherFlag", true, "");
			}
		});
		// endRodBreaker is set true and must stay true across OtherMod's registerConfig, so
		// ModulePistons' value is left untouched; it is reset to false afterwards.
		ModulePistons.endRodBreaker = true;
		Registry.MODULE.registerConfig("OtherMod", "1");
		assertTrue(ModulePistons.endRodBreaker);
		ModulePistons.endRodBreaker = false;
		// OtherMod.cfg must hold the new module's flag and none of ModulePistons' keys, and
		// Redstone++.cfg must not gain the new flag.
		String own = new String(java.nio.file.Files.readAllBytes(new File(Registry.INFO.getConfigDir(), "OtherMod.cfg").toPath()), "UTF-8");
		assertTrue(own.contains("otherFlag") && !own.contains("endRodBreaker"));
		assertFalse(new String(java.nio.file.Files.readAllBytes(new File(Registry.INFO.getConfigDir(), "Redstone++.cfg").toPath()), "UTF-8").contains("otherFlag"));
	}

	@Test
	void propertiesFileChangesBlockProperties() throws IOException
	{
		File file = new File(Registry.INFO.getConfigDir(), "test.properties");
		try (FileWriter w = new FileWriter(file))
		{
			// Rules name a block, optionally with metadata ("sponge 1"), and hold movement and
			// rotation keys in braces, on one line or several; a line starting with '#' sits
			// between rules.
			w.write("block minecraft:cobblestone { movement: immovable; rotation: horizontal; }\nblock sponge 1 {\n movement: destroyable;\n}\n"
					+ "# rods stay\nblock minecraft:end_rod { movement: immovable; }\nblock minecraft:stone_slab { movement: push_only; }\n");
		}
		// Loaded by a name relative to the config dir, where the file was written; the missing
		// file must not throw.
		PropertiesRegistry.init(new File("test.properties"));
		PropertiesRegistry.init(new File("missing.properties"));
		IBlockState cobble = Blocks.field_150347_e.func_176223_P();
		assertEquals(IBlockProperties.EnumPushReaction.immovable, PropertiesRegistry.getPushReaction(cobble));
		assertEquals(IBlockProperties.EnumRotationReaction.horizontal, PropertiesRegistry.getRotationReaction(cobble));
		// The rule with metadata 1 applies to the state from func_176203_a(1) only, and metadata 0
		// stays normal.
		assertEquals(IBlockProperties.EnumPushReaction.destroyable, PropertiesRegistry.getPushReaction(Blocks.field_150360_v.func_176203_a(1)));
		assertEquals(IBlockProperties.EnumPushReaction.normal, PropertiesRegistry.getPushReaction(Blocks.field_150360_v.func_176203_a(0)));
		// Blocks with no rule keep the defaults: rotation all, push normal.
		assertEquals(IBlockProperties.EnumRotationReaction.all, PropertiesRegistry.getRotationReaction(Blocks.field_150348_b.func_176223_P()));
		assertEquals(IBlockProperties.EnumPushReaction.immovable, PropertiesRegistry.getPushReaction(Blocks.field_185764_cQ.func_176223_P()));
		assertEquals(IBlockProperties.EnumPushReaction.push_only, PropertiesRegistry.getPushReaction(Blocks.field_150333_U.func_176223_P()));
		assertEquals(IBlockProperties.EnumPushReaction.normal, PropertiesRegistry.getPushReaction(Blocks.field_150348_b.func_176223_P()));
		// Each override is reset to defaultProperties, so later tests on the shared registry see
		// plain blocks; the metadata rule needs the overload that takes 1.
		PropertiesRegistry.registerBlockProperties(Blocks.field_185764_cQ, PropertiesRegistry.defaultProperties);
		PropertiesRegistry.registerBlockProperties(Blocks.field_150333_U, PropertiesRegistry.defaultProperties);
		PropertiesRegistry.registerBlockProperties(Blocks.field_150347_e, PropertiesRegistry.defaultProperties);
		PropertiesRegistry.registerBlockProperties(Blocks.field_150360_v, 1, PropertiesRegistry.defaultProperties);
	}

	@Test
	void savedDataBelongsToTheWorldItWasWrittenIn()
	{
		// A flag saved under "CoreTest" for the shared world must not show up in a freshly built
		// World. func_74767_n reads false for a missing key.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74757_a("k", true);
		Registry.SAVE.setSaveData(world, "CoreTest", tag);
		net.minecraft.world.World other = new net.minecraft.world.World(false, 0, null);
		assertFalse(Registry.SAVE.getSaveData(other, "CoreTest").func_74767_n("k"));
		// Writing an empty tag for the other world must leave the first world's flag as it was.
		Registry.SAVE.setSaveData(other, "CoreTest", new NBTTagCompound());
		assertTrue(Registry.SAVE.getSaveData(world, "CoreTest").func_74767_n("k"));
	}

	@Test
	void configWritesDefaultsAndReadsEditedValues() throws IOException
	{
		final boolean[] value = new boolean[1];
		// load stores what it reads in a one-element array, since the anonymous class can only
		// capture effectively final locals.
		ConfigHandler config = new ConfigHandler("CoreTest", "1") {
			public void load()
			{
				addCategory("general", "");
				value[0] = getBool("flag", true, "A flag.");
			}
		};
		Registry.CONFIG.registerConfig(config);
		File file = new File(Registry.INFO.getConfigDir(), "CoreTest.cfg");
		String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
		// The first registration writes the default, true, into CoreTest.cfg.
		assertTrue(text.contains("B:flag=true"));
		assertTrue(value[0]);
		// After the file is edited by hand, registering again must read false, so registerConfig
		// rereads the file from disk.
		java.nio.file.Files.write(file.toPath(), text.replace("B:flag=true", "B:flag=false").getBytes("UTF-8"));
		Registry.CONFIG.registerConfig(config);
		assertFalse(value[0]);
	}
}
