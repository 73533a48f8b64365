/*
 * Exercises the rotator blocks in the fixture's booted world. Each world test places a rotator
 * with a chosen facing and builds blocks around it. It then powers the rotator through power and
 * reads back block states, tile-entity inventories and dropped items. Some tests switch static
 * module settings or re-register movement handlers, and they restore these before asserting
 * because the registries outlive a single test. Other tests cover movement-handler lookup by name,
 * mod and plugin, the box and vector rotation helpers, a turn saved and reloaded mid-way, and
 * drawing a turn in progress.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockRail;
import net.minecraft.block.BlockRailBase;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import sandro.HostFixture;
import sandro.Core.PatchAPI.Properties.PropertiesRegistry;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.RedstonePlusPlusPlugin;
import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;
import sandro.RedstonePlusPlus.API.Movable.MovableRegistry;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableDefault;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators.AxisAlignedRotation;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators.BlockRotatorBase;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators.RotationVector;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators.TileEntityRotator;

public class RotatorTest extends HostFixture
{
	/**
	 * Annotated as a plugin and never registered by hand here;
	 * propertiesNamesAndPluginsChooseTheRules checks that the block it lists resolves to an
	 * instance of this class.
	 */
	@RedstonePlusPlusPlugin
	public static class StickyPistonPlugin implements IMovable
	{
		/**
		 * A one-element list, so this plugin claims exactly one block.
		 */
		public List<Block> getBlockList() { return java.util.Collections.singletonList(Blocks.field_150320_F); }
	}

	@BeforeAll
	static void setUp()
	{
		// Runs once for the whole class, so the world and every registry it sets up are shared by
		// all tests, and static state changed by one test is seen by the next.
		boot();
	}

	private static IBlockState rotator(Block block, EnumFacing facing)
	{
		// Only FACING is overridden on the default state, so TRIGGERED and any other property
		// start at the block's default value.
		return block.func_176223_P().func_177226_a(BlockRotatorBase.FACING, facing);
	}

	/**
	 * Always places the default state; blocks that need a particular orientation are set through
	 * rotator, dispenser or an explicit state instead.
	 */
	private static void set(BlockPos pos, Block block) { world.func_175656_a(pos, block.func_176223_P()); }

	private static IBlockState dispenser(EnumFacing facing) { return Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, facing); }

	/**
	 * Valid only for blocks carrying the BlockDirectional facing property, such as the dispenser
	 * and end rod used below.
	 */
	private static EnumFacing facing(BlockPos pos) { return world.func_180495_p(pos).func_177229_b(BlockDirectional.field_176387_N); }

	private static Block at(BlockPos pos) { return world.func_180495_p(pos).func_177230_c(); }

	/** Powers the rotator with a redstone block east of it and lets the turn finish. */
	private static BlockPos power(BlockPos rotator)
	{
		set(rotator.func_177974_f(), Blocks.field_150451_bX);
		// Ten ticks is the wait every test uses for a full turn;
		// rotatorSavedMidTurnFinishesAfterLoading deliberately waits only two to catch a turn in
		// progress.
		tick(10);
		// Returns the redstone block's position so a caller can remove it later to cut the power.
		return rotator.func_177974_f();
	}

	private static List<EntityItem> drops(BlockPos pos)
	{
		// Grows the rotator's one-block box by 4 on every side, giving a 9 by 9 by 9 search volume
		// that reaches drops from cells two or more away from the axis.
		return world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(4));
	}

	@Test
	void poweredRotatorTurnsTheDispenserOnTopWithItsItems()
	{
		BlockPos pos = area();
		// A rotator facing UP works on the block directly above it.
		world.func_175656_a(pos, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		world.func_175656_a(pos.func_177984_a(), dispenser(EnumFacing.NORTH));
		((IInventory) world.func_175625_s(pos.func_177984_a())).func_70299_a(0, new ItemStack(Items.field_151055_y, 5));
		power(pos);
		// NORTH to WEST is one quarter turn; the clockwise variant in the next test takes the same
		// NORTH to EAST.
		assertEquals(EnumFacing.WEST, facing(pos.func_177984_a()));
		assertEquals(5, ((IInventory) world.func_175625_s(pos.func_177984_a())).func_70301_a(0).func_190916_E());
		// No item entities nearby, so neither the dispenser nor its contents broke during the
		// move.
		assertTrue(drops(pos).isEmpty());
		assertSame(ModulePistons.ROTATOR, at(pos));
		// The rotator stays in place and is left TRIGGERED while its redstone block remains.
		assertTrue(world.func_180495_p(pos).func_177229_b(BlockRotatorBase.TRIGGERED));
	}

	@Test
	void clockwiseAndFacingDecideTheSense()
	{
		// Three separate positions so the three setups cannot interfere with each other.
		BlockPos a = area(), b = area(), c = area();
		world.func_175656_a(a, rotator(ModulePistons.ROTATOR_CLOCKWISE, EnumFacing.UP));
		world.func_175656_a(a.func_177984_a(), dispenser(EnumFacing.NORTH));
		power(a);
		// The clockwise variant gives EAST where the plain rotator gives WEST from the same NORTH
		// start.
		assertEquals(EnumFacing.EAST, facing(a.func_177984_a()));

		// Facing UP turns the block north of the axis to the west; facing DOWN to the east.
		world.func_175656_a(b, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(b.func_177984_a(), Blocks.field_180399_cE);
		set(b.func_177984_a().func_177978_c(), Blocks.field_150348_b);
		power(b);
		assertSame(Blocks.field_150348_b, at(b.func_177984_a().func_177976_e()));
		world.func_175656_a(c, rotator(ModulePistons.ROTATOR, EnumFacing.DOWN));
		set(c.func_177977_b(), Blocks.field_180399_cE);
		set(c.func_177977_b().func_177978_c(), Blocks.field_150348_b);
		power(c);
		assertSame(Blocks.field_150348_b, at(c.func_177977_b().func_177974_f()));

		IBlockState state = world.func_180495_p(a);
		// Using the clockwise rotator by hand, with the player three cells south, swaps it for the
		// plain rotator; the asserts below show FACING and TRIGGERED carry over rather than
		// resetting.
		ModulePistons.ROTATOR_CLOCKWISE.func_180639_a(world, a, state, player(a.func_177967_a(EnumFacing.SOUTH, 3)), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		assertSame(ModulePistons.ROTATOR, at(a));
		assertEquals(EnumFacing.UP, world.func_180495_p(a).func_177229_b(BlockRotatorBase.FACING));
		assertTrue(world.func_180495_p(a).func_177229_b(BlockRotatorBase.TRIGGERED));
	}

	@Test
	void slimeStructureTurnsAndBreaksWhatIsInTheWay()
	{
		// top is the hub block on the rotator's axis; the blocks placed around it decide what
		// turns and what is in the way.
		BlockPos pos = area(), top = pos.func_177984_a();
		world.func_175656_a(pos, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(top, Blocks.field_180399_cE);
		set(top.func_177978_c(), Blocks.field_150348_b);
		set(top.func_177974_f(), Blocks.field_150347_e);
		set(top.func_177976_e(), Blocks.field_150478_aa);
		power(pos);
		assertSame(Blocks.field_180399_cE, at(top));
		// Stone from the north lands west and cobblestone from the east lands north, leaving the
		// east cell empty; the block that stood west was in the stone's path and now exists only
		// as a drop.
		assertSame(Blocks.field_150348_b, at(top.func_177976_e()));
		assertSame(Blocks.field_150347_e, at(top.func_177978_c()));
		assertSame(Blocks.field_150350_a, at(top.func_177974_f()));
		assertTrue(drops(pos).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150478_aa)));
	}

	@Test
	void neighbourThatDoesNotStickStaysAndSolidTargetStopsTheTurn()
	{
		BlockPos a = area(), b = area();
		world.func_175656_a(a, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(a.func_177984_a(), Blocks.field_180399_cE);
		set(a.func_177984_a().func_177978_c(), Blocks.field_150348_b);
		set(a.func_177984_a().func_177968_d(), Blocks.field_150343_Z);
		power(a);
		// The stone stuck to the hub turns west, but the block south of the hub does not stick, so
		// it is not carried to the east and stays put.
		assertSame(Blocks.field_150348_b, at(a.func_177984_a().func_177976_e()));
		assertSame(Blocks.field_150343_Z, at(a.func_177984_a().func_177968_d()));

		// The stone two cells out would land on the cobblestone.
		BlockPos top = b.func_177984_a();
		world.func_175656_a(b, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(top, Blocks.field_180399_cE);
		set(top.func_177978_c(), Blocks.field_180399_cE);
		set(top.func_177978_c().func_177978_c(), Blocks.field_150348_b);
		set(top.func_177976_e().func_177976_e(), Blocks.field_150347_e);
		power(b);
		// Both the stone and the cobblestone keep their places, so a solid block at a target cell
		// halts the turn instead of being broken like the block in the previous test.
		assertSame(Blocks.field_150348_b, at(top.func_177978_c().func_177978_c()));
		assertSame(Blocks.field_150347_e, at(top.func_177976_e().func_177976_e()));
	}

	@Test
	void stickyRotatorTurnsBackWhenPowerGoes()
	{
		BlockPos a = area(), b = area();
		world.func_175656_a(a, rotator(ModulePistons.ROTATOR_STICKY, EnumFacing.UP));
		world.func_175656_a(a.func_177984_a(), dispenser(EnumFacing.NORTH));
		world.func_175656_a(b, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		world.func_175656_a(b.func_177984_a(), dispenser(EnumFacing.NORTH));
		// Both rotators are powered before either loses power, and the returned positions are the
		// redstone blocks to remove.
		BlockPos powerA = power(a), powerB = power(b);
		world.func_175698_g(powerA);
		world.func_175698_g(powerB);
		// Waits for any turn back after the redstone blocks are removed.
		tick(10);
		assertEquals(EnumFacing.NORTH, facing(a.func_177984_a()));
		// Only the sticky rotator returns its dispenser to NORTH and clears TRIGGERED; the plain
		// one leaves it facing WEST.
		assertEquals(EnumFacing.WEST, facing(b.func_177984_a()));
		assertFalse(world.func_180495_p(a).func_177229_b(BlockRotatorBase.TRIGGERED));
	}

	@Test
	void chestsTravelWithTheirItemsUnlessTheyWouldJoinTwoChests()
	{
		BlockPos a = area(), b = area(), top = b.func_177984_a();
		world.func_175656_a(a, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(a.func_177984_a(), Blocks.field_150486_ae);
		((IInventory) world.func_175625_s(a.func_177984_a())).func_70299_a(3, new ItemStack(Items.field_151045_i, 7));
		power(a);
		assertEquals(7, ((IInventory) world.func_175625_s(a.func_177984_a())).func_70301_a(3).func_190916_E());
		// The chest's own facing property is rewritten too, not only its position.
		assertEquals(EnumFacing.WEST, world.func_180495_p(a.func_177984_a()).func_177229_b(BlockChest.field_176459_a));

		world.func_175656_a(b, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(top, Blocks.field_180399_cE);
		set(top.func_177978_c(), Blocks.field_150486_ae);
		((IInventory) world.func_175625_s(top.func_177978_c())).func_70299_a(0, new ItemStack(Items.field_151045_i, 2));
		set(top.func_177976_e().func_177976_e(), Blocks.field_150486_ae);
		set(top.func_177976_e().func_177978_c(), Blocks.field_150486_ae);
		// The chest north of the hub would land west of it, beside both the chest two cells west
		// and the chest west-north; it is not placed there, so that cell stays empty and both the
		// chest and its two items drop.
		power(b);
		assertSame(Blocks.field_150350_a, at(top.func_177976_e()));
		assertTrue(drops(b).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151045_i && e.func_92059_d().func_190916_E() == 2));
		assertTrue(drops(b).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150486_ae)));
	}

	@Test
	void railsAndStairsTurnAboutYOnly()
	{
		BlockPos a = area(), b = area(), c = area();
		world.func_175656_a(a, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(a.func_177984_a(), Blocks.field_150448_aq);
		power(a);
		// The rail's shape property is rewritten by the turn and ends as EAST_WEST.
		assertEquals(BlockRailBase.EnumRailDirection.EAST_WEST, world.func_180495_p(a.func_177984_a()).func_177229_b(BlockRail.field_176565_b));

		world.func_175656_a(c, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		world.func_175656_a(c.func_177984_a(), Blocks.field_150476_ad.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.WEST));
		power(c);
		// Stairs facing WEST end facing SOUTH, the same quarter-turn sense as NORTH to WEST.
		assertEquals(EnumFacing.SOUTH, world.func_180495_p(c.func_177984_a()).func_177229_b(BlockStairs.field_176309_a));

		// A rotator facing SOUTH turns about the north-south axis, which stairs do not take.
		world.func_175656_a(b, rotator(ModulePistons.ROTATOR, EnumFacing.SOUTH));
		IBlockState stairs = Blocks.field_150476_ad.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.EAST);
		world.func_175656_a(b.func_177968_d(), stairs);
		power(b);
		// Compared by identity: the stairs state is left exactly as placed.
		assertSame(stairs, world.func_180495_p(b.func_177968_d()));
	}

	@Test
	void hopperTurnsAboutXOnlyWhereItCanFace()
	{
		BlockPos a = area(), b = area();
		world.func_175656_a(a, rotator(ModulePistons.ROTATOR, EnumFacing.WEST));
		world.func_175656_a(a.func_177976_e(), Blocks.field_150438_bZ.func_176223_P().func_177226_a(BlockHopper.field_176430_a, EnumFacing.NORTH));
		power(a);
		// A rotator facing WEST turns about the east-west axis, taking a hopper pointing NORTH to
		// DOWN.
		assertEquals(EnumFacing.DOWN, world.func_180495_p(a.func_177976_e()).func_177229_b(BlockHopper.field_176430_a));
		world.func_175656_a(b, rotator(ModulePistons.ROTATOR, EnumFacing.WEST));
		world.func_175656_a(b.func_177976_e(), Blocks.field_150438_bZ.func_176223_P().func_177226_a(BlockHopper.field_176430_a, EnumFacing.SOUTH));
		power(b);
		// A hopper pointing SOUTH would turn to UP, which a hopper cannot face, so it keeps facing
		// SOUTH.
		assertEquals(EnumFacing.SOUTH, world.func_180495_p(b.func_177976_e()).func_177229_b(BlockHopper.field_176430_a));
	}

	@Test
	void endRodBreaksWhatItSwingsIntoOnlyWhenSetTo()
	{
		BlockPos a = area(), b = area(), top = b.func_177984_a();
		world.func_175656_a(a, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		world.func_175656_a(a.func_177984_a(), Blocks.field_185764_cQ.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, EnumFacing.NORTH));
		power(a);
		// Without the breaker setting, an end rod turns like any other directional block, NORTH to
		// WEST.
		assertEquals(EnumFacing.WEST, facing(a.func_177984_a()));

		ModulePistons.endRodBreaker = true;
		// Turns breaking on and registers the DESTROYER handler; both are static and are restored
		// right after the turn, before any assertion, so a failing check cannot leave them
		// switched on for later tests.
		MovableRegistry.registerIMovable(MovableRegistry.DESTROYER);
		world.func_175656_a(b, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(top, Blocks.field_180399_cE);
		set(top.func_177974_f(), Blocks.field_180399_cE);
		world.func_175656_a(top.func_177974_f().func_177974_f(), Blocks.field_185764_cQ.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, EnumFacing.EAST));
		set(top.func_177978_c().func_177978_c(), Blocks.field_150347_e);
		// The end rod two cells east of the hub swings to two cells north, where the cobblestone
		// stands.
		power(b);
		ModulePistons.endRodBreaker = false;
		MovableRegistry.registerIMovable(new String[] {"minecraft:end_rod"}, MovableRegistry.DEFAULT);
		// With breaking on, the rod takes that cell and its facing goes EAST to NORTH; exactly one
		// cobblestone is dropped.
		assertEquals(EnumFacing.NORTH, facing(top.func_177978_c().func_177978_c()));
		assertEquals(1, drops(b).stream().filter(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150347_e)).count());
	}

	@Test
	void propertiesNamesAndPluginsChooseTheRules() throws java.io.IOException
	{
		// Writes a rule into the config directory marking stone immovable.
		java.nio.file.Files.write(new java.io.File(Registry.INFO.getConfigDir(), "stone.properties").toPath(), "block minecraft:stone { movement: immovable; }".getBytes("UTF-8"));
		// init receives only the file name, not the config-directory path the file was written to.
		PropertiesRegistry.init(new java.io.File("stone.properties"));
		BlockPos pos = area();
		world.func_175656_a(pos, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		set(pos.func_177984_a(), Blocks.field_180399_cE);
		set(pos.func_177984_a().func_177978_c(), Blocks.field_150348_b);
		power(pos);
		// Restores stone's default properties before asserting, so the immovable rule cannot reach
		// tests that run later.
		PropertiesRegistry.registerBlockProperties(Blocks.field_150348_b, PropertiesRegistry.defaultProperties);
		// The immovable stone stays north of the hub instead of turning west.
		assertSame(Blocks.field_150348_b, at(pos.func_177984_a().func_177978_c()));

		IMovable byName = new MovableDefault(), byMod = new MovableDefault();
		// Registers by exact block names; the list also holds a name that matches no block.
		MovableRegistry.registerIMovable(new String[] {"minecraft:sponge", "nomod:nothing"}, byName);
		// A wildcard entry that covers every block in the mod's namespace.
		MovableRegistry.registerIMovable(new String[] {"redstoneplusplus:*"}, byMod);
		assertSame(byName, MovableRegistry.getIMovable(Blocks.field_150360_v));
		assertSame(MovableRegistry.DEFAULT, MovableRegistry.getIMovable(Blocks.field_150350_a));
		assertSame(byMod, MovableRegistry.getIMovable(ModulePistons.ROTATOR_HEAD));
		// A block named nowhere falls back to DEFAULT, the mod's rotator head matches the
		// wildcard, and the block listed by the annotated plugin resolves to that plugin.
		assertTrue(MovableRegistry.getIMovable(Blocks.field_150320_F) instanceof StickyPistonPlugin);
	}

	@Test
	void rotationHelpersTurnByTheGivenAngle()
	{
		// The box from (0,0,0) to (1,1,2) is turned 90 clockwise about Y, giving a min x of -2 and
		// a max z of 1, so its 2-long z extent becomes a 2-long x extent on the negative side;
		// this helper takes 90 where the vector helper below takes PI/2.
		AxisAlignedBB box = new AxisAlignedRotation(0, 0, 0, 1, 1, 2).rotate(EnumFacing.Axis.Y, EnumRotate.clockwise, 90);
		assertEquals(-2, box.field_72340_a, 1e-9);
		assertEquals(1, box.field_72334_f, 1e-9);
		// Turning (1,0,1) a quarter turn clockwise and then back counterclockwise restores x and z
		// to 1 within 1e-9, so the two senses undo each other.
		RotationVector v = new RotationVector(1, 0, 1).rotate(EnumFacing.Axis.Y, EnumRotate.clockwise, Math.PI / 2).rotate(EnumFacing.Axis.Y, EnumRotate.counterclockwise, Math.PI / 2);
		assertEquals(1, v.x, 1e-9);
		assertEquals(1, v.z, 1e-9);
	}

	@Test
	void rotatorSavedMidTurnFinishesAfterLoading()
	{
		BlockPos pos = area(), top = pos.func_177984_a();
		world.func_175656_a(pos, rotator(ModulePistons.ROTATOR, EnumFacing.UP));
		world.func_175656_a(top, dispenser(EnumFacing.NORTH));
		((IInventory) world.func_175625_s(top)).func_70299_a(0, new ItemStack(Items.field_151055_y, 3));
		set(pos.func_177974_f(), Blocks.field_150451_bX);
		// Two ticks leaves the turn unfinished, unlike the ten ticks power waits.
		tick(2);
		NBTTagCompound saved = world.func_175625_s(top).func_189515_b(new NBTTagCompound());
		world.func_175713_t(top);
		// The turning cell's tile entity is saved, removed and rebuilt from the tag, so the rest
		// of the turn can only come from what was saved.
		world.func_175690_a(top, TileEntity.func_190200_a(world, saved));
		tick(10);
		assertEquals(EnumFacing.WEST, facing(top));
		// The dispenser ends facing WEST with its three items, so the tag held both the turn in
		// progress and the inventory.
		assertEquals(3, ((IInventory) world.func_175625_s(top)).func_70301_a(0).func_190916_E());
	}

	@Test
	void turningBlocksAreDrawnThroughTheRotatorRenderer()
	{
		BlockPos pos = area();
		world.func_175656_a(pos, rotator(ModulePistons.ROTATOR_STICKY, EnumFacing.UP));
		world.func_175656_a(pos.func_177984_a(), dispenser(EnumFacing.NORTH));
		set(pos.func_177974_f(), Blocks.field_150451_bX);
		// After one tick both the rotator and the block on top are held by TileEntityRotator,
		// which the loop checks.
		tick(1);
		@SuppressWarnings("unchecked")
		TileEntitySpecialRenderer<TileEntity> renderer = (TileEntitySpecialRenderer<TileEntity>) TileEntityRendererDispatcher.field_147556_a.renderers.get(TileEntityRotator.class);
		for (BlockPos p : new BlockPos[] {pos, pos.func_177984_a()})
		{
			TileEntity te = world.func_175625_s(p);
			assertTrue(te instanceof TileEntityRotator);
			// Draws each tile entity at arbitrary offsets with partial tick 0.5; the test asserts
			// nothing about the output, so any exception fails it.
			renderer.func_180535_a(te, 1, 2, 3, 0.5F, -1);
		}
		// Lets the turn finish after drawing.
		tick(10);
	}
}
