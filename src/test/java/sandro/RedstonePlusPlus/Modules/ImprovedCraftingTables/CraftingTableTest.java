/*
 * Exercises a table that keeps its grid in a tile entity. Tests place the block and lay out
 * ingredients, either straight into tile entity slots or through the opened container, then let
 * clicks, hoppers and server ticks act. Afterwards they check slots, the carried stack, NBT round
 * trips and dropped items. Tile entity slots 0 to 8 are the grid and appear as container slots 1
 * to 9, container slot 0 shows the result, and tile entity slot 9 holds output already crafted for
 * a hopper below. Each test takes its own area, so one test's leftovers cannot touch another's.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedCraftingTables;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.HostFixture;
import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix.ContainerCraftingTableFix;
import sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix.GuiCraftingFix;
import sandro.RedstonePlusPlus.Patch.MC1_11.CraftingTableFix.TileEntityCraftingTable;

public class CraftingTableTest extends HostFixture
{
	@BeforeAll
	static void setUp()
	{
		// boot returns early once the server exists, so this class and the other test classes
		// share one world.
		boot();
		// iron ingot beside a milk bucket -> shears; two coal over a blaze rod -> item frame; planks over planks -> 4 sticks
		Registry.CRAFTING.addShapedRecipe(new ItemStack(Items.field_151097_aZ), "g", "IM", 'I', Items.field_151042_j, 'M', Items.field_151117_aB);
		Registry.CRAFTING.addShapedRecipe(new ItemStack(Items.field_151160_bD), "g", "CC", "B ", 'C', Items.field_151044_h, 'B', Items.field_151072_bj);
		// This recipe yields four items per craft, so sticksTable with n planks per slot leads to
		// 4n sticks.
		Registry.CRAFTING.addShapedRecipe(new ItemStack(Items.field_151055_y, 4), "g", "P", "P", 'P', Blocks.field_150344_f);
	}

	private static TileEntityCraftingTable table(BlockPos pos)
	{
		world.func_175656_a(pos, Blocks.field_150462_ai.func_176223_P());
		// The cast fails with ClassCastException if the placed block's tile entity is of any other
		// type.
		return (TileEntityCraftingTable) world.func_175625_s(pos);
	}

	private static Container open(EntityPlayerMP player, BlockPos pos)
	{
		// Right-clicks the top face of the table with an empty main hand, which opens the table's
		// container for the player; the method returns whatever container the player has open
		// afterwards.
		new PlayerInteractionManager(player).func_187251_a(player, world, ItemStack.field_190927_a, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return player.field_71070_bA;
	}

	private static void click(Container c, EntityPlayerMP player, int slot, ItemStack held)
	{
		// The given stack becomes what the player carries, so a PICKUP click with button 0 puts it
		// into an empty grid slot, or, on the result slot with nothing carried, takes the craft.
		player.field_71071_by.func_70437_b(held);
		c.func_184996_a(slot, 0, ClickType.PICKUP, player);
	}

	/** A hopper facing down, holding the given stacks. */
	private static TileEntityHopper hopper(BlockPos pos, ItemStack... stacks)
	{
		world.func_175656_a(pos, Blocks.field_150438_bZ.func_176223_P());
		TileEntityHopper h = (TileEntityHopper) world.func_175625_s(pos);
		// Stacks go into hopper slots 0, 1, 2 and so on; passing five fills every slot.
		for (int i = 0; i < stacks.length; i++)
			h.func_70299_a(i, stacks[i]);
		return h;
	}

	/** The table laid out with n planks over n planks: n crafts of 4 sticks. */
	private static TileEntityCraftingTable sticksTable(BlockPos pos, int n)
	{
		TileEntityCraftingTable te = table(pos);
		// Slots 0 and 3 are the top-left and middle-left cells of the 3 by 3 grid, so the planks
		// stand one above the other and each craft takes one plank from each.
		te.func_70299_a(0, new ItemStack(Blocks.field_150344_f, n));
		te.func_70299_a(3, new ItemStack(Blocks.field_150344_f, n));
		return te;
	}

	private static int sticks(IInventory inv)
	{
		// Adds up stick counts over every slot, so sticks split across several hopper slots still
		// count together.
		return IntStream.range(0, inv.func_70302_i_()).map(i -> inv.func_70301_a(i).func_77973_b() == Items.field_151055_y ? inv.func_70301_a(i).func_190916_E() : 0).sum();
	}

	private static int count(TileEntityCraftingTable te, int slot, Item item)
	{
		ItemStack s = te.func_70301_a(slot);
		// Empty slots and slots holding another item both count as 0.
		return s.func_77973_b() == item ? s.func_190916_E() : 0;
	}

	@Test
	void rightClickOpensTheGridThatCraftsAndStaysInTheTable()
	{
		BlockPos pos = area();
		TileEntityCraftingTable te = table(pos);
		EntityPlayerMP player = player(pos.func_177968_d());
		Container c = open(player, pos);
		assertTrue(c instanceof ContainerCraftingTableFix);
		// 46 slots: the result, nine grid cells and the player's 36 inventory slots.
		assertEquals(46, c.field_75151_b.size());

		// Both iron ingots land in grid slot 1, which is tile entity slot 0; the milk bucket is
		// set straight into grid slot 2 to complete the recipe.
		click(c, player, 1, new ItemStack(Items.field_151042_j, 2));
		c.func_75139_a(2).func_75215_d(new ItemStack(Items.field_151117_aB));
		assertSame(Items.field_151097_aZ, c.func_75139_a(0).func_75211_c().func_77973_b());

		click(c, player, 0, ItemStack.field_190927_a);
		assertSame(Items.field_151097_aZ, player.field_71071_by.func_70445_o().func_77973_b());
		// Taking the shears uses one ingot, 2 down to 1, and the milk bucket leaves an empty
		// bucket behind.
		assertEquals(1, c.func_75139_a(1).func_75211_c().func_190916_E());
		assertSame(Items.field_151133_ar, c.func_75139_a(2).func_75211_c().func_77973_b());
		assertTrue(c.func_75139_a(0).func_75211_c().func_190926_b());

		player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		player.func_71053_j();
		// Reopening builds a new container, yet the ingredients are still there because the tile
		// entity holds them, not the closed container.
		Container again = open(player, pos);
		assertNotSame(c, again);
		assertEquals(1, count(te, 0, Items.field_151042_j));
		assertSame(Items.field_151042_j, again.func_75139_a(1).func_75211_c().func_77973_b());
		assertSame(Items.field_151133_ar, again.func_75139_a(2).func_75211_c().func_77973_b());

		NBTTagCompound saved = te.func_189515_b(new NBTTagCompound());
		// Writes the tile entity to NBT and builds a new one from it; both grid slots must survive
		// the round trip.
		TileEntityCraftingTable loaded = (TileEntityCraftingTable) TileEntity.func_190200_a(world, saved);
		assertEquals(1, count(loaded, 0, Items.field_151042_j));
		assertEquals(1, count(loaded, 1, Items.field_151133_ar));

		World client = clientWorld();
		client.func_175656_a(pos, Blocks.field_150462_ai.func_176223_P());
		EntityPlayer clientPlayer = new EntityPlayer(client, "client");
		new PlayerInteractionManager(clientPlayer).func_187251_a(clientPlayer, client, ItemStack.field_190927_a, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1F, 0.5F);
		// On a client world the same click must put up the table's own screen, which is then drawn
		// once to show that it renders.
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		assertTrue(screen instanceof GuiCraftingFix);
		((GuiCraftingFix) screen).func_73863_a(0, 0, 0);
	}

	@Test
	void aHopperAboveFillsTheLaidOutRecipe()
	{
		BlockPos pos = area();
		TileEntityCraftingTable te = table(pos);
		TileEntityHopper above = hopper(pos.func_177984_a(), new ItemStack(Items.field_151044_h, 3), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151072_bj));
		// While the table is still empty, the first transfer lands in slot 0.
		tick(1);
		assertEquals(1, count(te, 0, Items.field_151044_h));
		te.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		te.func_70299_a(3, new ItemStack(Items.field_151072_bj));

		// The coal slot with the fewest is filled first; the iron has no place in the laid-out recipe.
		tick(8);
		// Eight ticks is one hopper transfer: slot 0, holding 1 coal, gets the next coal ahead of
		// slot 1, holding 2.
		assertEquals(2, count(te, 0, Items.field_151044_h));
		tick(16);
		// Two more transfers leave slot 0 at 3 and slot 1 still at 2, so when slots 0 and 1 tie at
		// 2 the lower slot gets the coal, and the blaze rod goes to slot 3.
		assertEquals(3, count(te, 0, Items.field_151044_h));
		assertEquals(2, count(te, 1, Items.field_151044_h));
		assertEquals(2, count(te, 3, Items.field_151072_bj));
		// The iron ingot stays in the hopper because no cell of the laid-out recipe takes it.
		assertSame(Items.field_151042_j, above.func_70301_a(1).func_77973_b());
		assertTrue(above.func_70301_a(0).func_190926_b() && above.func_70301_a(2).func_190926_b());
	}

	@Test
	void aHopperBelowTakesTheCraftedSticks()
	{
		BlockPos pos = area();
		TileEntityCraftingTable te = sticksTable(pos, 2);
		TileEntityHopper below = hopper(pos.func_177977_b());
		tick(1);
		// Within one tick a craft ran, taking one plank from each grid slot and putting 4 sticks
		// into slot 9, and the hopper pulled 1 of them.
		assertEquals(1, sticks(below));
		assertEquals(3, count(te, 9, Items.field_151055_y));
		assertEquals(1, count(te, 0, Item.func_150898_a(Blocks.field_150344_f)));
		// 56 ticks are seven more transfers at eight ticks each: the 3 remaining sticks plus the 4
		// from the second craft, 8 in total, leaving the table empty.
		tick(56);
		assertEquals(8, sticks(below));
		assertTrue(te.func_191420_l());
	}

	@Test
	void aFullHopperBelowLosesNothing()
	{
		BlockPos pos = area();
		TileEntityCraftingTable te = sticksTable(pos, 1);
		TileEntityHopper below = hopper(pos.func_177977_b(), new ItemStack(Items.field_151044_h), new ItemStack(Items.field_151042_j),
				new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151117_aB), new ItemStack(Items.field_151133_ar));
		// Five single items fill all five hopper slots, so the hopper can pull nothing; the craft
		// still runs and its 4 sticks wait in slot 9.
		tick(2);
		assertEquals(0, sticks(below));
		assertEquals(4, count(te, 9, Items.field_151055_y));
		assertTrue(te.func_70301_a(0).func_190926_b());
		// The waiting output survives an NBT round trip and drops when the block is removed, so a
		// blocked hopper loses no crafted items.
		TileEntityCraftingTable loaded = (TileEntityCraftingTable) TileEntity.func_190200_a(world, te.func_189515_b(new NBTTagCompound()));
		assertEquals(4, count(loaded, 9, Items.field_151055_y));

		world.func_175698_g(pos);
		List<EntityItem> drops = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(2));
		assertEquals(4, drops.stream().filter(e -> e.func_92059_d().func_77973_b() == Items.field_151055_y).mapToInt(e -> e.func_92059_d().func_190916_E()).sum());
	}

	@Test
	void aSecondScreenCannotTakeACraftThatIsGone()
	{
		BlockPos pos = area();
		sticksTable(pos, 1);
		// Player a stands south of the table and player b north of it, and each opens their own
		// container on the same table.
		EntityPlayerMP a = player(pos.func_177968_d()), b = player(pos.func_177978_c());
		Container ca = open(a, pos), cb = open(b, pos);
		click(ca, a, 0, ItemStack.field_190927_a);
		assertEquals(4, a.field_71071_by.func_70445_o().func_190916_E());
		// a's click used up the only craft's planks, so b's result slot offers nothing and b
		// carries nothing.
		click(cb, b, 0, ItemStack.field_190927_a);
		assertTrue(b.field_71071_by.func_70445_o().func_190926_b());
	}

	@Test
	void breakingTheTableDropsTheGridButNotTheResult()
	{
		BlockPos a = area(), b = area();
		TileEntityCraftingTable te = table(a);
		te.func_70299_a(0, new ItemStack(Items.field_151042_j, 3));
		te.func_70299_a(1, new ItemStack(Items.field_151117_aB));
		// Removing the block drops every grid stack but not the shears the result slot would show.
		world.func_175698_g(a);
		List<EntityItem> drops = world.func_72872_a(EntityItem.class, new AxisAlignedBB(a).func_186662_g(2));
		assertEquals(3, drops.stream().filter(e -> e.func_92059_d().func_77973_b() == Items.field_151042_j).mapToInt(e -> e.func_92059_d().func_190916_E()).sum());
		assertTrue(drops.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151117_aB));
		assertFalse(drops.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151097_aZ));

		table(b).func_70299_a(4, new ItemStack(Items.field_151044_h, 5));
		// A player breaking the block also leaves air and drops the grid contents, here the 5 coal
		// from the centre cell.
		new PlayerInteractionManager(player(b.func_177968_d())).func_180237_b(b);
		assertSame(Blocks.field_150350_a, world.func_180495_p(b).func_177230_c());
		drops = world.func_72872_a(EntityItem.class, new AxisAlignedBB(b).func_186662_g(2));
		assertEquals(5, drops.stream().filter(e -> e.func_92059_d().func_77973_b() == Items.field_151044_h).mapToInt(e -> e.func_92059_d().func_190916_E()).sum());
	}
}
