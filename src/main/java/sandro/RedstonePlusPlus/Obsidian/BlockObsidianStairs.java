/*
 * Obsidian stairs built on BlockStairsFix from the default state of Blocks.field_150343_Z, with
 * the same toughness, tool, entity and mining rules as BlockObsidianSlab. Mining strength and
 * removal both hinge on the held item being Items.field_151046_w, and removal is also open to
 * players for whom func_184812_l_ is true.
 */
package sandro.RedstonePlusPlus.Obsidian;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import sandro.Core.PatchLibrary.Block.BlockStairsFix;

public class BlockObsidianStairs extends BlockStairsFix {
	
	public BlockObsidianStairs(String name) {
		super(name, Blocks.field_150343_Z.func_176223_P());
		
		// The values 50 and 2000 and the sound type match those in BlockObsidianSlab.
		func_149711_c(50.0F);
		func_149752_b(2000.0F);
		func_149672_a(SoundType.field_185851_d);
	}
	
	@Override
	public boolean isToolEffective(String type, IBlockState state) {
		return false;
	}
	
	@Override
	public @Nullable String getHarvestTool(IBlockState state) {
		return "pickaxe";
	}
	
	@Override
	public int getHarvestLevel(IBlockState state) {
		return 3;	// diamond
	}
	
	/**
	 * The dragon check comes first, so a dragon never reaches the wither test; withers and wither
	 * skulls defer to EntityWither.func_181033_a, and all other entities may destroy the stairs.
	 */
	@Override
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
		if (entity instanceof EntityDragon) {
			return false;
		} else if (!(entity instanceof EntityWither) && !(entity instanceof EntityWitherSkull)) {
			return true;
		} else {
			return EntityWither.func_181033_a(this);
		}
	}
	
	/**
	 * Any item other than Items.field_151046_w in the player's func_184614_ca stack gives -1.0F
	 * instead of the ForgeHooks strength.
	 */
	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos) {
		ItemStack item = player.func_184614_ca();
		if (item.func_77973_b() == Items.field_151046_w) {
			return ForgeHooks.blockStrength(state, player, worldIn, pos);
		}
		return -1.0F;
	}
	
	/**
	 * Without the required item or func_184812_l_, this returns false and never calls
	 * func_176208_a. Otherwise the flags are 11 when world.field_72995_K is true, else 3.
	 */
	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		ItemStack item = player.func_184614_ca();
		if (item.func_77973_b() == Items.field_151046_w || player.func_184812_l_()) {
			this.func_176208_a(world, pos, state, player);
			return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
		}
		return false;
	}
	
}
