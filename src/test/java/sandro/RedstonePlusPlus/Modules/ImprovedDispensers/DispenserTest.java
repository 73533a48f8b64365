/*
 * Drives the dispenser through its special behaviours. Each test places a north-facing dispenser
 * in a fresh area, puts an entity or block in the cell north of it and fills its slots. It then
 * fires the dispenser with a redstone edge from the east and checks the dispenser's slots, the
 * target and any items dropped in front. Behaviours swap items with item frames and jukeboxes,
 * fill containers from cows and mooshrooms, shear sheep and cobwebs, and pick up or place sponges.
 * Items that find no matching target are thrown out instead.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedDispensers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockJukebox;
import net.minecraft.block.BlockSponge;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import sandro.HostFixture;

public class DispenserTest extends HostFixture
{
	@BeforeAll
	static void setUp()
	{
		boot();
	}

	/** A north-facing dispenser at pos holding the stacks from slot 0 on. */
	private static TileEntityDispenser dispenser(BlockPos pos, ItemStack... stacks)
	{
		// The facing is set to NORTH so every behaviour acts on the block north of the dispenser.
		world.func_175656_a(pos, Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.NORTH));
		TileEntityDispenser te = (TileEntityDispenser) world.func_175625_s(pos);
		for (int i = 0; i < stacks.length; i++)
			te.func_70299_a(i, stacks[i]);
		return te;
	}

	/** A rising edge from a redstone block east of the dispenser, then the delay. */
	private static void fire(BlockPos pos)
	{
		// Clearing the east cell and ticking first lets the dispenser see no power, so the
		// placement below is a new rising edge even at a position fired before, as the sponge test
		// does twice.
		world.func_175698_g(pos.func_177974_f());
		tick(1);
		world.func_175656_a(pos.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
		tick(6);
	}

	private static <T extends Entity> T spawn(T entity, BlockPos pos)
	{
		// Entities are centred on the block so they sit inside the cell in front of the dispenser.
		entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		world.func_72838_d(entity);
		return entity;
	}

	private static boolean dropped(BlockPos pos, Item item)
	{
		// Looks for dropped items in the block's box grown by 2 in every direction, which covers
		// items thrown a short way out.
		List<EntityItem> items = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(2));
		return items.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == item);
	}

	private static Item slot(TileEntityDispenser te, int i) { return te.func_70301_a(i).func_77973_b(); }

	private static void set(BlockPos pos, Block block) { world.func_175656_a(pos, block.func_176223_P()); }

	@Test
	void itemFramesAndJukeboxesSwapWithTheDispenser()
	{
		// Checks that the module's dispenser is the very block the helper places.
		assertSame(ModuleDispensers.DISPENSER, Blocks.field_150367_z);
		BlockPos a = area(), b = area();
		EntityItemFrame frameA = new EntityItemFrame(world, a.func_177978_c(), EnumFacing.NORTH);
		world.func_72838_d(frameA);
		frameA.func_82334_a(new ItemStack(Items.field_151045_i));
		// Three items with metadata 2; only one of them moves into the frame.
		TileEntityDispenser teA = dispenser(a, new ItemStack(Items.field_151055_y, 3, 2));
		fire(a);
		assertSame(Items.field_151055_y, frameA.func_82335_i().func_77973_b());
		// The frame's new stack keeps metadata 2; the dispenser keeps 2 of its 3 and takes the
		// frame's old item into the next slot, 1.
		assertEquals(2, frameA.func_82335_i().func_77952_i());
		assertEquals(2, teA.func_70301_a(0).func_190916_E());
		assertSame(Items.field_151045_i, slot(teA, 1));

		EntityItemFrame frameB = new EntityItemFrame(world, b.func_177978_c(), EnumFacing.NORTH);
		world.func_72838_d(frameB);
		frameB.func_82334_a(new ItemStack(Items.field_151045_i));
		TileEntityDispenser teB = dispenser(b);
		fire(b);
		// An empty dispenser takes the frame's item and leaves the frame empty.
		assertTrue(frameB.func_82335_i().func_190926_b());
		assertSame(Items.field_151045_i, slot(teB, 0));

		BlockPos c = area(), d = area();
		for (BlockPos p : new BlockPos[] {c, d})
		{
			set(p.func_177978_c(), Blocks.field_150421_aI);
			((BlockJukebox) Blocks.field_150421_aI).func_176431_a(world, p.func_177978_c(), world.func_180495_p(p.func_177978_c()), new ItemStack(Items.field_151093_ce));
		}
		// Both jukeboxes already hold the same record; teC offers a different one to swap in,
		// while teD stays empty.
		TileEntityDispenser teC = dispenser(c, new ItemStack(Items.field_151096_cd));
		fire(c);
		assertSame(Items.field_151093_ce, slot(teC, 0));
		assertSame(Items.field_151096_cd, ((BlockJukebox.TileEntityJukebox) world.func_175625_s(c.func_177978_c())).func_145856_a().func_77973_b());
		// The jukebox's state property still reads true because a record is inside after the swap.
		assertTrue(world.func_180495_p(c.func_177978_c()).func_177229_b(BlockJukebox.field_176432_a));

		TileEntityDispenser teD = dispenser(d);
		fire(d);
		assertSame(Items.field_151093_ce, slot(teD, 0));
		assertTrue(((BlockJukebox.TileEntityJukebox) world.func_175625_s(d.func_177978_c())).func_145856_a().func_190926_b());
		// With nothing to give, the dispenser just takes the record, and the property turns false.
		assertFalse(world.func_180495_p(d.func_177978_c()).func_177229_b(BlockJukebox.field_176432_a));
	}

	@Test
	void cowsGiveMilkAndMooshroomsStewIntoTheSlot()
	{
		BlockPos a = area(), b = area(), c = area();
		spawn(new EntityCow(world), a.func_177978_c());
		TileEntityDispenser teA = dispenser(a, new ItemStack(Items.field_151133_ar));
		fire(a);
		// The empty bucket in slot 0 is replaced in place by the filled one.
		assertSame(Items.field_151117_aB, slot(teA, 0));

		spawn(new EntityMooshroom(world), b.func_177978_c());
		TileEntityDispenser teB = dispenser(b, new ItemStack(Items.field_151054_z));
		fire(b);
		// A bowl used on a mooshroom comes back as stew in the same slot.
		assertSame(Items.field_151009_A, slot(teB, 0));

		spawn(new EntityCow(world), c.func_177978_c());
		TileEntityDispenser teC = dispenser(c, new ItemStack(Items.field_151054_z));
		fire(c);
		assertTrue(teC.func_70301_a(0).func_190926_b());
		// A bowl gets nothing from a plain cow, so it is thrown out like an ordinary item.
		assertTrue(dropped(c.func_177978_c(), Items.field_151054_z));
	}

	@Test
	void shearsShearSheepAndCobwebsWearOutAndElseAreDropped()
	{
		BlockPos a = area(), b = area(), c = area();
		EntitySheep sheep = spawn(new EntitySheep(world), a.func_177978_c());
		TileEntityDispenser teA = dispenser(a, new ItemStack(Items.field_151097_aZ));
		fire(a);
		assertTrue(sheep.func_70892_o());
		assertTrue(dropped(a.func_177978_c(), Item.func_150898_a(Blocks.field_150325_L)));
		// Shearing costs one point of durability, 0 to 1.
		assertEquals(1, teA.func_70301_a(0).func_77952_i());

		// Shears at their maximum damage break on this use.
		set(b.func_177978_c(), Blocks.field_150321_G);
		ItemStack worn = new ItemStack(Items.field_151097_aZ);
		// Damage is set to the maximum, so the one more point this use costs breaks the shears.
		worn.func_77964_b(worn.func_77958_k());
		TileEntityDispenser teB = dispenser(b, worn);
		fire(b);
		// The cobweb becomes air and drops as an item even though the shears break.
		assertSame(Blocks.field_150350_a, world.func_180495_p(b.func_177978_c()).func_177230_c());
		assertTrue(dropped(b.func_177978_c(), Item.func_150898_a(Blocks.field_150321_G)));
		assertTrue(teB.func_70301_a(0).func_190926_b());

		set(c.func_177978_c(), Blocks.field_150348_b);
		TileEntityDispenser teC = dispenser(c, new ItemStack(Items.field_151097_aZ));
		fire(c);
		// With stone in front there is nothing to shear, so the shears are thrown out and the
		// stone stays.
		assertTrue(teC.func_70301_a(0).func_190926_b());
		assertSame(Blocks.field_150348_b, world.func_180495_p(c.func_177978_c()).func_177230_c());
		assertTrue(dropped(c.func_177978_c(), Items.field_151097_aZ));
	}

	@Test
	void spongesArePickedUpAndPlacedBackOtherItemsDropped()
	{
		BlockPos a = area(), front = a.func_177978_c();
		// Places the wet variant of the sponge in front.
		world.func_175656_a(front, Blocks.field_150360_v.func_176223_P().func_177226_a(BlockSponge.field_176313_a, true));
		TileEntityDispenser te = dispenser(a);
		fire(a);
		assertSame(Blocks.field_150350_a, world.func_180495_p(front).func_177230_c());
		// The sponge comes back as an item with metadata 1, keeping its wet state for the second
		// fire.
		assertSame(Item.func_150898_a(Blocks.field_150360_v), slot(te, 0));
		assertEquals(1, te.func_70301_a(0).func_77952_i());
		fire(a);
		// The second fire places it back, wet again, and empties the slot.
		assertTrue(world.func_180495_p(front).func_177229_b(BlockSponge.field_176313_a));
		assertTrue(te.func_70301_a(0).func_190926_b());

		// A sponge facing a solid block, and any other item, fall back to being thrown out.
		BlockPos b = area();
		set(b.func_177978_c(), Blocks.field_150348_b);
		TileEntityDispenser teB = dispenser(b, new ItemStack(Blocks.field_150360_v));
		fire(b);
		// Stone in front leaves nowhere to place the sponge.
		assertTrue(teB.func_70301_a(0).func_190926_b());
		assertTrue(dropped(b.func_177978_c(), Item.func_150898_a(Blocks.field_150360_v)));

		BlockPos c = area();
		TileEntityDispenser teC = dispenser(c, new ItemStack(Items.field_151055_y, 2));
		fire(c);
		// Ordinary items are thrown out one at a time: 2 become 1.
		assertEquals(1, teC.func_70301_a(0).func_190916_E());
		assertTrue(dropped(c.func_177978_c(), Items.field_151055_y));

		// A full dispenser throws out what a behaviour hands back.
		BlockPos d = area();
		spawn(new EntityCow(world), d.func_177978_c());
		// Nine slots of 16 buckets leave no room for the milk bucket that one of them becomes.
		ItemStack[] buckets = new ItemStack[9];
		for (int i = 0; i < 9; i++)
			buckets[i] = new ItemStack(Items.field_151133_ar, 16);
		TileEntityDispenser teD = dispenser(d, buckets);
		fire(d);
		// The milk bucket is thrown out in front rather than lost.
		assertTrue(dropped(d.func_177978_c(), Items.field_151117_aB));
		int total = 0;
		for (int i = 0; i < 9; i++)
		{
			assertSame(Items.field_151133_ar, slot(teD, i));
			total += teD.func_70301_a(i).func_190916_E();
		}
		// One bucket went into the milking, so 144 becomes 143, and no slot changed item.
		assertEquals(9 * 16 - 1, total);
	}

	@Test
	void theDispenserIsAsHardAsVanilla()
	{
		// The block's hardness must come out at 3.5.
		assertEquals(3.5F, Blocks.field_150367_z.func_176195_g(Blocks.field_150367_z.func_176223_P(), world, BlockPos.field_177992_a));
	}
}
