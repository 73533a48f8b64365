/*
 * Checks how the sign module places and edits signs by driving PlayerInteractionManager clicks,
 * mostly in the fixture's server world and once in a client world. The use helper clicks a face
 * and hands back the sign tile entity found in the cell beyond that face, or null. Module
 * switches, the sneaking flag and a key state are turned on around single clicks and reset right
 * after, because module fields are static across the class.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedSigns;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockStandingSign;
import net.minecraft.block.BlockWallSign;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import sandro.HostFixture;

public class SignTest extends HostFixture
{
	@BeforeAll
	static void setUp()
	{
		boot();
	}

	private static TileEntitySign use(EntityPlayer player, BlockPos pos, EnumFacing face)
	{
		// Clicks with whatever the player holds in the main hand, aiming at the centre of the
		// face.
		new PlayerInteractionManager(player).func_187251_a(player, player.field_70170_p, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, face, 0.5F, 0.5F, 0.5F);
		TileEntity te = player.field_70170_p.func_175625_s(pos.func_177972_a(face));
		// A placed sign sits in the cell next to the clicked face; any other tile entity, or none,
		// gives null.
		return te instanceof TileEntitySign ? (TileEntitySign) te : null;
	}

	@Test
	void placingASignPutsItOnTheClickedFaceAndOpensTheEditor()
	{
		BlockPos pos = area();
		world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP player = player(pos.func_177967_a(EnumFacing.SOUTH, 2));
		// Yaw 90 makes the standing sign's rotation predictable: (180 + 90) * 16 / 360 = 12 of 16
		// steps.
		player.field_70177_z = 90;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModuleSigns.SIGN, 3));
		// Signs from this module stack to 16.
		assertEquals(16, ModuleSigns.SIGN.func_77639_j());

		TileEntitySign top = use(player, pos, EnumFacing.UP);
		assertSame(ModuleSigns.SIGN_STANDING, world.func_180495_p(pos.func_177984_a()).func_177230_c());
		assertEquals(12, (int) world.func_180495_p(pos.func_177984_a()).func_177229_b(BlockStandingSign.field_176413_a));
		assertSame(top, player.signEditor);
		assertSame(player, top.func_145911_b());
		// Clicking the top face places a standing sign, links the editor and the sign to the
		// player, and uses one of the three signs.
		assertEquals(2, player.func_184614_ca().func_190916_E());

		// Cleared so the later null check reflects only the click made with the GUI disabled.
		player.signEditor = null;
		player.func_70095_a(true);
		use(player, pos, EnumFacing.NORTH);
		// Sneaking does not block placement; clicking the north face gives a wall sign facing
		// NORTH.
		assertEquals(EnumFacing.NORTH, world.func_180495_p(pos.func_177978_c()).func_177229_b(BlockWallSign.field_176412_a));
		player.func_70095_a(false);
		ModuleSigns.disableSignGuiDuringPlacement = true;
		use(player, pos, EnumFacing.EAST);
		ModuleSigns.disableSignGuiDuringPlacement = false;
		assertSame(ModuleSigns.SIGN_WALL, world.func_180495_p(pos.func_177974_f()).func_177230_c());
		assertNull(player.signEditor);
		// With the placement GUI disabled no editor opens, and the last sign is used up.
		assertTrue(player.func_184614_ca().func_190926_b());

		NBTTagCompound saved = top.func_189515_b(new NBTTagCompound());
		// The first sign round-trips through NBT and still returns true from the same check after
		// loading.
		assertTrue(((TileEntitySign) TileEntity.func_190200_a(world, saved)).func_145914_a());
	}

	@Test
	void rightClickingASignMarksThePlayerAndOnTheClientOpensTheEditor()
	{
		BlockPos pos = area();
		world.func_175656_a(pos, Blocks.field_150472_an.func_176223_P());
		EntityPlayerMP player = player(pos.func_177974_f());
		new PlayerInteractionManager(player).func_187251_a(player, world, ItemStack.field_190927_a, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0, 0, 0);
		assertSame(player, ((TileEntitySign) world.func_175625_s(pos)).func_145911_b());
		// On the server a right click records the player on the sign but leaves signEditor unset.
		assertNull(player.signEditor);

		World client = clientWorld();
		client.func_175656_a(pos, Blocks.field_150472_an.func_176223_P());
		EntityPlayer clientPlayer = new EntityPlayer(client, "client");
		PlayerInteractionManager clicks = new PlayerInteractionManager(clientPlayer);
		clicks.func_187251_a(clientPlayer, client, ItemStack.field_190927_a, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0, 0, 0);
		// On the client a plain right click does not open the editor either.
		assertNull(clientPlayer.signEditor);
		// The key state for -99 is on for the next two clicks and off again after the last one.
		KeyBinding.func_74510_a(-99, true);
		clientPlayer.func_70095_a(true);
		clicks.func_187251_a(clientPlayer, client, ItemStack.field_190927_a, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0, 0, 0);
		// With that key on, sneaking still keeps the editor closed.
		assertNull(clientPlayer.signEditor);
		clientPlayer.func_70095_a(false);
		clicks.func_187251_a(clientPlayer, client, ItemStack.field_190927_a, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0, 0, 0);
		KeyBinding.func_74510_a(-99, false);
		// Only the click with the key on and sneaking off opens the editor, on the clicked sign.
		assertSame(client.func_175625_s(pos), clientPlayer.signEditor);
	}
}
