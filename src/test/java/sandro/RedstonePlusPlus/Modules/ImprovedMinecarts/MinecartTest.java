/*
 * Tests a furnace minecart that keeps its fuel in an inventory slot. Carts are spawned on the
 * server world or on new client worlds. They start and stop through sneak-clicks, activator rails
 * or the fuel running out, and are checked through property 0 (fuel left), the powered flags,
 * chunk tickets, and saved or sent data. A powered cart holds one ticket on each chunk of the 3 by
 * 3 square around it and gives them up when it stops or is killed. A plain right-click opens a
 * container with one fuel slot.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedMinecarts;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

import sandro.HostFixture;

public class MinecartTest extends HostFixture
{
	private static final ItemStack EMPTY = ItemStack.field_190927_a;

	@BeforeAll
	static void setUp() { boot(); }

	private static EntityMinecartFurnaceFix cart(World w, BlockPos pos)
	{
		// Centred on the block so the cart sits in that cell.
		EntityMinecartFurnaceFix cart = new EntityMinecartFurnaceFix(w, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		w.func_72838_d(cart);
		return cart;
	}

	private static void sneakClick(EntityPlayer player, EntityMinecartFurnaceFix cart, ItemStack held)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		// Sneaking is on only for this one interaction, so later plain clicks in the same test
		// open the screen instead.
		player.func_70095_a(true);
		player.func_190775_a(cart, EnumHand.MAIN_HAND);
		player.func_70095_a(false);
	}

	private static ItemStack coal(int n) { return new ItemStack(Items.field_151044_h, n); }

	private static int fuel(EntityMinecartFurnaceFix cart) { return cart.func_174887_a_(0); }

	/**
	 * Counts the tickets Forge holds for that chunk in the server world; a chunk with none counts
	 * as 0.
	 */
	private static int tickets(int cx, int cz) { return ForgeChunkManager.getPersistentChunksFor(world).get(new ChunkPos(cx, cz)).size(); }

	private static byte[] spawnData(EntityMinecartFurnaceFix cart)
	{
		ByteBuf buf = Unpooled.buffer();
		cart.writeSpawnData(buf);
		// The buffer's backing array can be longer than what was written, so only the first
		// writerIndex bytes are kept for comparing.
		return Arrays.copyOf(buf.array(), buf.writerIndex());
	}

	/**
	 * Makes a new client world the game's current world and returns it, so client-side code sees
	 * carts spawned in it.
	 */
	private static World client() { return Minecraft.func_71410_x().field_71441_e = clientWorld(); }

	@Test
	void rightClickOpensTheFuelScreen()
	{
		BlockPos pos = area();
		EntityPlayerMP player = player(pos.func_177978_c());
		player.func_190775_a(cart(world, pos), EnumHand.MAIN_HAND);
		assertTrue(player.field_71070_bA instanceof ContainerFurnaceMinecart);
		// The fuel slot refuses this block.
		assertFalse(player.field_71070_bA.func_75139_a(0).func_75214_a(new ItemStack(Blocks.field_150347_e)));

		World client = client();
		EntityMinecartFurnaceFix cart = cart(client, pos);
		EntityPlayer clientPlayer = new EntityPlayer(client, "client");
		// On the client, the sneak-click with coal starts the cart; the plain click after it opens
		// the screen that is drawn below.
		sneakClick(clientPlayer, cart, coal(1));
		clientPlayer.func_190775_a(cart, EnumHand.MAIN_HAND);
		assertTrue(cart.func_94108_c());
		((GuiFurnaceMinecart) Minecraft.func_71410_x().field_71462_r).func_73863_a(0, 0, 0);
	}

	@Test
	void sneakClickStartsAndStops()
	{
		BlockPos pos = area();
		for (int i = 0; i < 8; i++)
			world.func_175656_a(pos.func_177982_a(0, 0, i), Blocks.field_150448_aq.func_176223_P());
		// Eight rails run along +z; once started, the cart must get more than one block that way
		// within 5 ticks.
		EntityMinecartFurnaceFix cart = cart(world, pos);
		EntityPlayerMP player = player(pos.func_177978_c());
		ItemStack held = coal(2);
		sneakClick(player, cart, held);
		// One of the two held coals is burned to start the cart.
		assertEquals(1, held.func_190916_E());
		tick(5);
		assertTrue(cart.field_70161_v > pos.func_177952_p() + 1);

		sneakClick(player, cart, EMPTY);
		// A sneak-click with an empty hand stops a running cart, and both flags go false.
		assertFalse(cart.func_94108_c() || cart.isPowered);
		cart.func_70299_a(0, coal(1));
		sneakClick(player, cart, EMPTY);
		// With coal in the slot, the same empty-handed sneak-click starts the cart and takes that
		// coal.
		assertTrue(cart.func_94108_c());
		assertTrue(cart.func_70301_a(0).func_190926_b());
	}

	@Test
	void activatorRailStartsAndStops()
	{
		BlockPos pos = area();
		// Stone at the west end, rails running east with activator rails at offsets 0 and 4, and a
		// redstone block north of pos powering only the first of them.
		world.func_175656_a(pos.func_177976_e(), Blocks.field_150348_b.func_176223_P());
		for (int i = 0; i < 8; i++)
			world.func_175656_a(pos.func_177982_a(i, 0, 0), (i % 4 == 0 ? Blocks.field_150408_cc : Blocks.field_150448_aq).func_176203_a(1)); // east-west
		world.func_175656_a(pos.func_177978_c(), Blocks.field_150451_bX.func_176223_P());
		EntityMinecartFurnaceFix cart = cart(world, pos);
		cart.func_70299_a(0, coal(2));
		World client = client();
		EntityMinecartFurnaceFix copy = new EntityMinecartFurnaceFix(client);
		// The client copy takes the server cart's entity id so that updates for that id reach it.
		copy.func_145769_d(cart.func_145782_y());
		client.func_72838_d(copy);

		tick(4);
		assertTrue(cart.func_94108_c() && copy.isPowered);
		// The powered activator rail burned one of the two coals, and the copy already shows the
		// full 1600.
		assertEquals(1600, fuel(copy));
		assertTrue(cart.field_70165_t > pos.func_177958_n() + 1);

		// The second activator rail, four blocks east, is unpowered.
		tick(30);
		assertFalse(cart.func_94108_c() || cart.isPowered || copy.isPowered);
		// Reaching the unpowered activator rail stops the cart and clears its fuel to 0 on both
		// sides.
		assertEquals(0, fuel(cart));
	}

	@Test
	void fuelBurnsAndRefillsFromTheSlot()
	{
		BlockPos pos = area();
		EntityMinecartFurnaceFix cart = cart(world, pos);
		EntityPlayerMP player = player(pos.func_177978_c());
		cart.func_70299_a(0, new ItemStack(Items.field_151055_y, 2));
		// The sneak-click burns one of the two sticks; fuel is then set to 2 so it runs out
		// quickly.
		sneakClick(player, cart, EMPTY);
		cart.func_174885_b(0, 2);
		tick(1);
		assertEquals(1, fuel(cart));
		tick(2);
		// 2 counts down to 1, then at 0 the second stick refills it to 100.
		assertEquals(100, fuel(cart));
		assertTrue(cart.func_70301_a(0).func_190926_b());

		cart.func_70299_a(0, new ItemStack(Items.field_151129_at));
		cart.func_174885_b(0, 1);
		tick(2);
		// A lava bucket gives 20000 and leaves the empty bucket in the slot.
		assertEquals(20000, fuel(cart));
		assertSame(Items.field_151133_ar, cart.func_70301_a(0).func_77973_b());

		// An empty bucket is no fuel.
		cart.func_174885_b(0, 1);
		tick(3);
		sneakClick(player, cart, EMPTY);
		assertFalse(cart.func_94108_c() || cart.isPowered);
		// With the fuel spent and only an empty bucket left, the cart neither keeps running nor
		// restarts.
		assertSame(Items.field_151133_ar, cart.func_70301_a(0).func_77973_b());
	}

	@Test
	void poweredCartForcesItsChunks()
	{
		BlockPos pos = area();
		EntityMinecartFurnaceFix cart = cart(world, pos);
		cart.func_70299_a(0, coal(4));
		EntityPlayerMP player = player(pos.func_177978_c());
		sneakClick(player, cart, EMPTY);
		tick(1);
		// The cart's chunk coordinates; each chunk within one of them must hold exactly one
		// ticket.
		int cx = cart.field_70176_ah, cz = cart.field_70164_aj;
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				assertEquals(1, tickets(cx + dx, cz + dz));

		// Restored tickets are released.
		ForgeChunkManager.saveWorld(world);
		// After saving and reloading, the count is still 1, not 2, because the tickets restored on
		// load are released rather than kept beside the live ones.
		ForgeChunkManager.loadWorld(world);
		assertEquals(1, tickets(cx, cz));

		// Moving 16 blocks east shifts the square by one chunk.
		cart.func_70107_b(cart.field_70165_t + 16, cart.field_70163_u, cart.field_70161_v);
		tick(1);
		for (int dz = -1; dz <= 1; dz++)
			assertEquals(1, tickets(cx + 2, cz + dz) - tickets(cx - 1, cz + dz));
		sneakClick(player, cart, EMPTY);
		tick(1);
		// Stopping releases the square, here checked at its new centre.
		assertEquals(0, tickets(cx + 1, cz));

		// With chunk loading off, the cart still starts but takes no tickets; the finally block
		// restores the flag for later tests.
		ModuleMinecarts.enableChunkLoading = false;
		try {
			sneakClick(player, cart, EMPTY);
			tick(1);
			assertTrue(cart.func_94108_c());
			assertEquals(0, tickets(cx + 1, cz));
		} finally { ModuleMinecarts.enableChunkLoading = true; }
		tick(1);
		// On the first tick with the flag back on, the running cart forces its chunks again.
		assertEquals(1, tickets(cx + 1, cz));
		cart.func_94095_a(DamageSource.field_76377_j);
		tick(1);
		// Killing the cart releases them.
		assertEquals(0, tickets(cx + 1, cz));
	}

	@Test
	void poweredCartKeepsItsWholeSquareAcrossBorders()
	{
		BlockPos pos = area();
		EntityMinecartFurnaceFix cart = cart(world, pos);
		cart.func_70299_a(0, coal(1));
		sneakClick(player(pos.func_177978_c()), cart, EMPTY);
		for (int dx : new int[] {0, 16, -16})
		{
			// Stays put, then moves one chunk east, then back, checking the whole 3 by 3 square
			// around the cart's current chunk after each tick.
			cart.func_70107_b(cart.field_70165_t + dx, cart.field_70163_u, cart.field_70161_v);
			tick(1);
			for (int x = -1; x <= 1; x++)
				for (int z = -1; z <= 1; z++)
					assertEquals(1, tickets(cart.field_70176_ah + x, cart.field_70164_aj + z));
		}
	}

	@Test
	void rightClickAtNegativeXOpensThatCart()
	{
		BlockPos pos = new BlockPos(-11, 64, 1000);
		EntityMinecartFurnaceFix cart = cart(world, pos);
		// A second cart stands one block east, at x -10. The clicked cart's centre, -10.5, floors
		// to -11 but truncates to -10, which is the second cart's block.
		cart(world, pos.func_177974_f());
		EntityPlayerMP player = player(pos.func_177978_c());
		player.func_190775_a(cart, EnumHand.MAIN_HAND);
		// The opened container's slot must belong to the cart that was clicked.
		assertSame(cart, player.field_71070_bA.func_75139_a(0).field_75224_c);
	}

	@Test
	void saveSpawnDataAndDrops()
	{
		BlockPos pos = area();
		EntityMinecartFurnaceFix cart = cart(world, pos);
		cart.func_70299_a(0, new ItemStack(Items.field_151055_y, 3));
		// Sticks sit in the slot while a coal from the hand starts the cart.
		sneakClick(player(pos.func_177978_c()), cart, coal(1));
		tick(3);
		// An NBT round trip must give identical spawn data bytes and keep the cart powered.
		EntityMinecartFurnaceFix loaded = (EntityMinecartFurnaceFix) EntityList.func_75615_a(cart.func_189511_e(new NBTTagCompound()), world);
		assertArrayEquals(spawnData(cart), spawnData(loaded));
		assertTrue(loaded.func_94108_c());

		EntityMinecartFurnaceFix copy = new EntityMinecartFurnaceFix(clientWorld());
		// Reading the spawn data into a client-world cart must reproduce the same bytes.
		copy.readSpawnData(Unpooled.wrappedBuffer(spawnData(cart)));
		assertArrayEquals(spawnData(cart), spawnData(copy));
		assertTrue(copy.func_94108_c());

		cart.func_94095_a(DamageSource.field_76377_j);
		// Killing the cart drops the 3 sticks as one stack.
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(4)).stream()
				.anyMatch(e -> ItemStack.func_77989_b(e.func_92059_d(), new ItemStack(Items.field_151055_y, 3))));
	}

	@Test
	void containerMovesFuelAndSendsTheGauge()
	{
		BlockPos pos = area();
		EntityMinecartFurnaceFix cart = cart(world, pos);
		EntityPlayerMP player = player(pos.func_177978_c());
		player.field_71071_by.field_70462_a.set(0, coal(5));
		player.func_190775_a(cart, EnumHand.MAIN_HAND);
		Container container = player.field_71070_bA;
		// Container index 28 is the first hotbar slot, after the cart's slot 0 and the 27 main
		// inventory slots; quick-moving it sends all 5 coal into the fuel slot.
		container.func_184996_a(28, 0, ClickType.QUICK_MOVE, player);
		assertEquals(5, cart.func_70301_a(0).func_190916_E());

		sneakClick(player, cart, EMPTY);
		// Starting burns one coal, leaving 4, and one tick takes the fuel from 1600 to 1599.
		tick(1);
		// Sends the changed properties, which the player records so they can be replayed below.
		container.func_75142_b();
		container.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
		assertTrue(cart.func_70301_a(0).func_190926_b());
		// Quick-moving the 4 coal back puts them in inventory slot 8, the last hotbar slot.
		assertEquals(4, player.field_71071_by.field_70462_a.get(8).func_190916_E());

		EntityMinecartFurnaceFix clientCart = new EntityMinecartFurnaceFix(clientWorld());
		Container clientContainer = clientCart.getContainer(player);
		// Replays each recorded property into a client-side container for a separate cart.
		player.windowProperties.forEach(clientContainer::func_75137_b);
		assertEquals(1599, fuel(clientCart));
		// Property 1 holds 1600, the full burn of one coal.
		assertEquals(1600, clientCart.func_174887_a_(1));
	}
}
