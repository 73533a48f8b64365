/*
 * Shared base for the obsidian half and double slabs, with the same toughness, tool, entity and
 * mining rules as BlockObsidianStairs. Each subclass fixes the result of func_176552_j, and the
 * state-related methods branch on it. The half slab gets field_176554_a plus VARIANT and stores
 * its half in meta bit 8, while the double slab gets only VARIANT and always maps to meta 0.
 * VARIANT has one value, so it never changes the metadata, the name or the returned item.
 */
package sandro.RedstonePlusPlus.Obsidian;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.Modules.Miscellaneous.ModuleMiscellaneous;

public abstract class BlockObsidianSlab extends BlockSlab {
	
	/**
	 * Property with the single value Variant.DEFAULT; func_176551_l exposes it and func_185674_a
	 * maps every stack to it.
	 */
	public static final PropertyEnum<BlockObsidianSlab.Variant> VARIANT = PropertyEnum.func_177709_a("variant", BlockObsidianSlab.Variant.class);
	
	public BlockObsidianSlab(String name, CreativeTabs tab) {
		super(Material.field_151576_e);
		
		Registry.PATCH.setRegistryName(this, name);
		func_149663_c(name);
		func_149647_a(tab);
				
		this.func_149711_c(50.0F);
		this.func_149752_b(2000.0F);
		this.func_149672_a(SoundType.field_185851_d);
		
		IBlockState blockState = this.field_176227_L.func_177621_b();
		// The half is set only when func_176552_j is false, because func_180661_e leaves
		// field_176554_a out of the double slab's container.
		if (!this.func_176552_j()) {
			blockState = blockState.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
		}
		// Every slab starts as Variant.DEFAULT, and half slabs also start as BOTTOM.
		this.func_180632_j(blockState.func_177226_a(VARIANT, BlockObsidianSlab.Variant.DEFAULT));
	}
	
	/**
	 * Returns the same name for every meta, since there is only one variant.
	 */
	@Override
	public String func_150002_b(int meta) {
		return this.func_149739_a();
	}
	
	/**
	 * Returns false for any tool type and state, separately from getHarvestTool and
	 * getHarvestLevel below.
	 */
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
		return 3;
	}
	
	/**
	 * Dragons can never destroy the slab. Withers and wither skulls defer to
	 * EntityWither.func_181033_a for this block, and every other entity may destroy it.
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
	 * Mining strength comes from ForgeHooks.blockStrength only when the item of the player's
	 * func_184614_ca stack is Items.field_151046_w; any other item gives -1.0F.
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
	 * Removal goes ahead when the held item is Items.field_151046_w or func_184812_l_ is true for
	 * the player. Then func_176208_a runs first, and the position is set to the default state of
	 * Blocks.field_150350_a with flags 11 when world.field_72995_K is true and 3 otherwise,
	 * returning that call's result. In any other case it returns false and changes nothing here.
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
	
	@Override
	public IProperty<?> func_176551_l() {
		return VARIANT;
	}
	
	@Override
	public Comparable<?> func_185674_a(ItemStack stack) {
		return BlockObsidianSlab.Variant.DEFAULT;
	}
	
	/**
	 * Returns 0 for every state, in line with the single variant.
	 */
	@Override
	public int func_180651_a(IBlockState state) {
		return 0;
	}
	
	/**
	 * Decodes meta with the variant always DEFAULT. For a half slab, bit 8 picks the half, so meta
	 * 9 gives TOP and meta 1 gives BOTTOM; the double slab ignores meta.
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		
		IBlockState blockState = this.func_176223_P().func_177226_a(VARIANT, BlockObsidianSlab.Variant.DEFAULT);
		
		if (!this.func_176552_j()) {
			blockState = blockState.func_177226_a(field_176554_a, ((meta & 8) == 0) ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
		}
		
		return blockState;
	}
	
	/**
	 * Inverse of func_176203_a: only a half slab in its TOP half sets bit 8, so the result is 8 or
	 * 0. For example, meta 9 decodes to TOP and re-encodes as 8.
	 */
	@Override
	public int func_176201_c(IBlockState blockState) {
		int meta = 0;
		
		if (!this.func_176552_j() && blockState.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP) {
			meta |= 8;
		}
		
		return meta;
	}
	
	/**
	 * Both slab kinds return the item of ModuleMiscellaneous.HALF_SLAB_OBSIDIAN, whatever the
	 * state, random or fortune.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random random, int fortune) {
		return Item.func_150898_a(ModuleMiscellaneous.HALF_SLAB_OBSIDIAN);
	}
	
	/**
	 * The double slab's container holds only VARIANT, while the half slab's also holds
	 * field_176554_a, which the constructor and the meta methods set and read.
	 */
	@Override
	protected BlockStateContainer func_180661_e() {
		return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[] {VARIANT})
				: new BlockStateContainer(this, new IProperty[] {field_176554_a, VARIANT});
	}

	public MapColor getMapColor(IBlockState state) {
		return MapColor.field_151646_E;
	}
    
    /**
     * Single-constant enum behind VARIANT; func_176610_l gives its string name "default".
     */
    public static enum Variant implements IStringSerializable {
		DEFAULT;
		
		@Override
	    public String func_176610_l() {
			return "default";
		}
	}
    
}
