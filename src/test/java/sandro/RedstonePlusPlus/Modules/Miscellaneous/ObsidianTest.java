/*
 * Covers the obsidian half slab, double slab and stairs blocks. It checks that slabs are placed as
 * top or bottom halves by hit position and keep that half through meta, which tools and entities
 * may break the blocks, that two halves merge into a double dropping two, and that obsidian crafts
 * them. Tests act through PlayerInteractionManager with players made at positions from area(), and
 * read results from block states and nearby item entities.
 */
package sandro.RedstonePlusPlus.Modules.Miscellaneous;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import sandro.HostFixture;

public class ObsidianTest extends HostFixture
{
	@BeforeAll
	static void setUp()
	{
		boot();
	}

	@Test
	void halfSlabsKeepTheirHalfThroughMeta()
	{
		BlockPos pos = area();
		world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP player = player(pos.func_177967_a(EnumFacing.SOUTH, 3));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModuleMiscellaneous.HALF_SLAB_OBSIDIAN, 2));
		PlayerInteractionManager clicks = new PlayerInteractionManager(player);
		// A click on the top face at hit y 1.0 places a bottom half above the stone.
		clicks.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		// A click on the north face at hit y 0.8, above the middle, places a top half north of the
		// stone.
		clicks.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.NORTH, 0.5F, 0.8F, 0.0F);
		IBlockState bottom = world.func_180495_p(pos.func_177984_a()), top = world.func_180495_p(pos.func_177978_c());
		assertEquals(BlockSlab.EnumBlockHalf.BOTTOM, bottom.func_177229_b(BlockSlab.field_176554_a));
		assertEquals(BlockSlab.EnumBlockHalf.TOP, top.func_177229_b(BlockSlab.field_176554_a));
		for (IBlockState state : new IBlockState[] {bottom, top})
			assertSame(state, ModuleMiscellaneous.HALF_SLAB_OBSIDIAN.func_176203_a(ModuleMiscellaneous.HALF_SLAB_OBSIDIAN.func_176201_c(state)));
	}

	@Test
	void breakingNeedsADiamondPickaxeOrCreative()
	{
		for (Block block : new Block[] {ModuleMiscellaneous.HALF_SLAB_OBSIDIAN, ModuleMiscellaneous.STAIRS_OBSIDIAN})
		{
			BlockPos pos = area();
			EntityPlayerMP player = player(pos.func_177974_f());
			PlayerInteractionManager manager = new PlayerInteractionManager(player);
			world.func_175656_a(pos, block.func_176223_P());
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y));
			// With the first held item the block is not broken and stays in place.
			assertFalse(manager.func_180237_b(pos));
			assertSame(block, world.func_180495_p(pos).func_177230_c());
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151046_w));
			assertTrue(manager.func_180237_b(pos));
			// With the diamond pickaxe it breaks, leaving air.
			assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
			// Each block must drop its own item within two cells.
			assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(2)).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(block == ModuleMiscellaneous.STAIRS_OBSIDIAN ? block : ModuleMiscellaneous.HALF_SLAB_OBSIDIAN)));
			world.func_175656_a(pos, block.func_176223_P());
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			player.field_71075_bZ.field_75098_d = true;
			// In creative mode even an empty hand breaks it; the block is placed again first
			// because the pickaxe removed it.
			assertTrue(manager.func_180237_b(pos));
		}
	}

	@Test
	void dragonsCannotDestroyThemAndWithersAsVanillaAllows()
	{
		for (Block block : new Block[] {ModuleMiscellaneous.DOUBLE_SLAB_OBSIDIAN, ModuleMiscellaneous.STAIRS_OBSIDIAN})
		{
			IBlockState state = block.func_176223_P();
			assertFalse(block.canEntityDestroy(state, world, BlockPos.field_177992_a, new EntityDragon(world)));
			assertEquals(EntityWither.func_181033_a(block), block.canEntityDestroy(state, world, BlockPos.field_177992_a, new EntityWither(world)));
			// Dragons may never destroy these blocks, withers follow the vanilla wither rule for
			// the block, and other entities, a cow here, may.
			assertTrue(block.canEntityDestroy(state, world, BlockPos.field_177992_a, new EntityCow(world)));
		}
	}

	@Test
	void halfSlabsUsedOnEachOtherMakeADoubleThatDropsTwo()
	{
		BlockPos pos = area();
		EntityPlayerMP player = player(pos.func_177967_a(EnumFacing.SOUTH, 3));
		PlayerInteractionManager clicks = new PlayerInteractionManager(player);
		for (BlockSlab.EnumBlockHalf half : BlockSlab.EnumBlockHalf.values())
		{
			world.func_175656_a(pos, ModuleMiscellaneous.HALF_SLAB_OBSIDIAN.func_176223_P().func_177226_a(BlockSlab.field_176554_a, half));
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModuleMiscellaneous.HALF_SLAB_OBSIDIAN));
			// The click comes from the empty half's side: DOWN onto a top half, UP onto a bottom
			// half.
			clicks.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, half == BlockSlab.EnumBlockHalf.TOP ? EnumFacing.DOWN : EnumFacing.UP, 0.5F, 0.5F, 0.5F);
			assertSame(ModuleMiscellaneous.DOUBLE_SLAB_OBSIDIAN, world.func_180495_p(pos).func_177230_c());
			// Each merge gives the double slab and uses up the single held slab.
			assertTrue(player.func_184614_ca().func_190926_b());
		}
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151046_w));
		assertTrue(clicks.func_180237_b(pos));
		// Breaking the double with the pickaxe drops two items in total, counted over all nearby
		// stacks.
		assertEquals(2, world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(2)).stream().mapToInt(e -> e.func_92059_d().func_190916_E()).sum());
	}

	@Test
	void obsidianCraftsHalfSlabsAndStairs()
	{
		ItemStack o = new ItemStack(Blocks.field_150343_Z), e = ItemStack.field_190927_a;
		// Three obsidian across the first row give six half slabs.
		assertTrue(ItemStack.func_77989_b(new ItemStack(ModuleMiscellaneous.HALF_SLAB_OBSIDIAN, 6), craft(o, o, o)));
		// Six obsidian in a staircase shape, filling the lower-left part of the grid, give four
		// stairs.
		assertTrue(ItemStack.func_77989_b(new ItemStack(ModuleMiscellaneous.STAIRS_OBSIDIAN, 4), craft(e, e, o, e, o, o, o, o, o)));
	}

	private static ItemStack craft(ItemStack... stacks)
	{
		// A 3 by 3 grid owned by an anonymous container whose single override returns true.
		InventoryCrafting grid = new InventoryCrafting(new Container() { public boolean func_75145_c(EntityPlayer player) { return true; } }, 3, 3);
		for (int i = 0; i < stacks.length; i++)
			grid.func_70299_a(i, stacks[i]);
		return CraftingManager.func_77594_a().func_82787_a(grid, world);
	}
}
