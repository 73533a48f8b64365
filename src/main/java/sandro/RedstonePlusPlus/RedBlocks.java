/*
 * Creates each block this mod adds or substitutes as a static final instance when the class loads,
 * then offers static steps that register the blocks, map old "sandro:" ids onto them, add their
 * recipes and attach dispenser behaviours. Each step reads RedConfig's static flags, so
 * RedConfig.load must run first; before it runs every flag is false, and registerBlocks would only
 * substitute the dispenser. An instance exists even when its flag keeps it unregistered, which
 * lets RedConfig compare blocks against these instances by reference. The recipe conditions repeat
 * the registration conditions, so no recipe targets a block that registerBlocks skipped.
 */
package sandro.RedstonePlusPlus;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWorkbench;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.event.FMLInterModComms;

import sandro.Core.PatchLibrary.PatchLoader;
import sandro.Core.PatchRegistry.Registry;
import sandro.Core.PatchRegistry.Remapper;
import sandro.RedstonePlusPlus.DebugTools.BlockDebug;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseAnimalFood;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseCake;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseCauldron;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseIPlantable;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseItemFrame;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseJukebox;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseMilk;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseShears;
import sandro.RedstonePlusPlus.DispenserFix.Behaviours.DispenseSponge;
import sandro.RedstonePlusPlus.DispenserFix.BlockDispenserFix;
import sandro.RedstonePlusPlus.DispenserFix.BlockDropperFix;
import sandro.RedstonePlusPlus.HalfBlocks.BlockCompressedCobblestone;
import sandro.RedstonePlusPlus.HalfBlocks.BlockHalfRedstone;
import sandro.RedstonePlusPlus.HalfBlocks.BlockHalfSlime;
import sandro.RedstonePlusPlus.HalfBlocks.BlockSeaLanternFix;
import sandro.RedstonePlusPlus.Obsidian.BlockDoubleObsidianSlab;
import sandro.RedstonePlusPlus.Obsidian.BlockHalfObsidianSlab;
import sandro.RedstonePlusPlus.Obsidian.BlockObsidianStairs;
import sandro.RedstonePlusPlus.PistonFix.BlockPistonBaseFix;
import sandro.RedstonePlusPlus.PistonFix.TileEntityPistonFix;
import sandro.RedstonePlusPlus.SignFix.BlockSignStandingFix;
import sandro.RedstonePlusPlus.SignFix.BlockSignWallFix;
import sandro.RedstonePlusPlus.SignFix.TileEntitySignFix;

public class RedBlocks
{	
	/**
	 * The constructor argument is the only difference between PISTON and STICKY_PISTON; in
	 * registerBlocks they substitute Blocks.field_150331_J and Blocks.field_150320_F.
	 */
	public static final BlockPistonBaseFix PISTON = new BlockPistonBaseFix(false);
	public static final BlockPistonBaseFix STICKY_PISTON = new BlockPistonBaseFix(true);
	public static final BlockHalfSlime HALF_SLIME = new BlockHalfSlime("half_slime", CreativeTabs.field_78028_d);
	public static final BlockHalfRedstone HALF_REDSTONE = new BlockHalfRedstone("half_redstone", CreativeTabs.field_78028_d);
	public static final BlockDoubleObsidianSlab DOUBLE_SLAB_OBSIDIAN = new BlockDoubleObsidianSlab("double_slab_obsidian", CreativeTabs.field_78030_b);
	public static final BlockHalfObsidianSlab HALF_SLAB_OBSIDIAN = new BlockHalfObsidianSlab("half_slab_obsidian", CreativeTabs.field_78030_b);
	public static final BlockObsidianStairs STAIRS_OBSIDIAN = new BlockObsidianStairs("stairs_obsidian");
	public static final BlockDispenserFix DISPENSER = new BlockDispenserFix();	
	public static final BlockDropperFix DROPPER = new BlockDropperFix();	
	/**
	 * Fetched by name through PatchLoader rather than constructed here; a non-null result that
	 * does not extend BlockWorkbench makes this cast throw ClassCastException, and then
	 * initialisation of the whole class fails.
	 */
	public static final BlockWorkbench CRAFTING_TABLE = (BlockWorkbench) PatchLoader.getPatch("RedstonePlusPlus.Patch","CraftingTableFix.BlockCraftingTableFix");
	public static int GUI_CRAFTING_TABLE;
	public static final BlockSeaLanternFix SEA_LANTERN = new BlockSeaLanternFix();
	public static final BlockSignStandingFix SIGN_STANDING = new BlockSignStandingFix();
	public static final BlockSignWallFix SIGN_WALL = new BlockSignWallFix();
	public static final Block DEBUG = new BlockDebug("debug", CreativeTabs.field_78028_d);
	public static final Block COMPRESSED_COBBLESTONE = new BlockCompressedCobblestone("compressed_cobblestone", CreativeTabs.field_78030_b);
	
	public static void registerBlocks()
	{
		// The debug block has no entry in remapBlocks, unlike most blocks registered here.
		if(RedConfig.enableDebug)
			Registry.GAME.registerBlock(DEBUG);
		
		// This flag controls the two piston substitutions, the piston_fix tile entity and its
		// special renderer, the half slime block and the dropper substitution; turning it off
		// leaves all of them out, including the dropper.
		if(RedConfig.enablePistons)
		{			
			//Pistons
			Registry.GAME.subBlock(Blocks.field_150331_J, PISTON);
			Registry.GAME.subBlock(Blocks.field_150320_F, STICKY_PISTON);
			Registry.GAME.registerTileEntity(TileEntityPistonFix.class, "piston_fix");
			Registry.GAME.registerTileEntitySpecialRenderer(TileEntityPistonFix.class);
			
			// The half slime block needs both enablePistons and halfSlime, the same pair that
			// registerCraftingRecipies checks before adding its recipe.
			if(RedConfig.halfSlime)
				Registry.GAME.registerBlock(HALF_SLIME);
			
			//Dropper
			Registry.GAME.subBlock(Blocks.field_150409_cd, DROPPER);
		}
		
		if(RedConfig.halfRedstone)
			Registry.GAME.registerBlock(HALF_REDSTONE);
		
		//Slab & Stairs
		if(RedConfig.enableObsidianSlabsStairs)
		{
			// The half and double obsidian slabs go through one call, so they are always enabled
			// or disabled as a pair.
			Registry.GAME.registerHalfSlab(HALF_SLAB_OBSIDIAN, DOUBLE_SLAB_OBSIDIAN);
			Registry.GAME.registerBlock(STAIRS_OBSIDIAN);
		}
		
		
		//Dispenser
		Registry.GAME.subBlock(Blocks.field_150367_z, DISPENSER);
		
		//Crafting Table
		if(RedConfig.enableAutoCrafting)
		{
			// The patched block, its tile entity class (also looked up through PatchLoader) and
			// the craftingtweaks message all depend on enableAutoCrafting.
			Registry.GAME.subBlock(Blocks.field_150462_ai, CRAFTING_TABLE);	
			Registry.GAME.registerTileEntity(PatchLoader.getPatchClass("RedstonePlusPlus.Patch", "CraftingTableFix.TileEntityCraftingTable"), "crafting_table");
			registerWithCraftingTweaks();
		}
		
		if(RedConfig.enableSeaLanterns)
			Registry.GAME.subBlock(Blocks.field_180398_cJ, SEA_LANTERN);
		
		if(RedConfig.canEditSigns)
		{
			// The sign blocks are substituted only when canEditSigns is set, whereas RedItems
			// substitutes the sign item when any of three sign flags is set.
			Registry.GAME.subBlock(Blocks.field_150472_an, SIGN_STANDING);
			Registry.GAME.subBlock(Blocks.field_150444_as, SIGN_WALL);
			Registry.GAME.registerTileEntity(TileEntitySignFix.class, "sign_fix");
		}
		
		if(RedConfig.enableCompressedCobblestone)
			Registry.GAME.registerBlock(COMPRESSED_COBBLESTONE);
	}

	/**
	 * Remapping ignores configuration, so it also covers blocks whose flag kept them out of
	 * registration; the sign blocks, DEBUG and COMPRESSED_COBBLESTONE have no entry.
	 */
	public static void remapBlocks()
	{
		Remapper.remapBlock("sandro:piston", PISTON);
		Remapper.remapBlock("sandro:sticky_piston", STICKY_PISTON);
		Remapper.remapBlock("sandro:half_slime", HALF_SLIME);
		Remapper.remapBlock("sandro:dropper", DROPPER);
		Remapper.remapBlock("sandro:half_redstone", HALF_REDSTONE);
		Remapper.remapBlock("sandro:double_slab_obsidian", DOUBLE_SLAB_OBSIDIAN);
		Remapper.remapBlock("sandro:half_slab_obsidian", HALF_SLAB_OBSIDIAN);
		Remapper.remapBlock("sandro:stairs_obsidian", STAIRS_OBSIDIAN);
		Remapper.remapBlock("sandro:dispenser", DISPENSER);
		Remapper.remapBlock("sandro:crafting_table", CRAFTING_TABLE);
		Remapper.remapBlock("sandro:sea_lantern", SEA_LANTERN);
	}
	
	public static void registerCraftingRecipies()
	{
		if(RedConfig.enablePistons && RedConfig.halfSlime)
			Registry.CRAFTING.addShapelessRecipe(HALF_SLIME, HALF_SLIME.getRegistryName().toString(), Blocks.field_180399_cE, Blocks.field_150333_U);
		
		if(RedConfig.halfRedstone)
			Registry.CRAFTING.addShapelessRecipe(HALF_REDSTONE, HALF_REDSTONE.getRegistryName().toString(), Blocks.field_150451_bX, Blocks.field_150333_U);
		
		if(RedConfig.enableObsidianSlabsStairs)
		{
			// One row of three Blocks.field_150343_Z gives 6 slabs, so each slab costs half a
			// block.
			Registry.CRAFTING.addShapedRecipe(new ItemStack(HALF_SLAB_OBSIDIAN, 6), HALF_SLAB_OBSIDIAN.getRegistryName().toString(), new Object[] {"OOO", 'O', Blocks.field_150343_Z});
			// The staircase pattern uses 6 blocks to make 4 stairs.
			Registry.CRAFTING.addShapedRecipe(new ItemStack(STAIRS_OBSIDIAN, 4), STAIRS_OBSIDIAN.getRegistryName().toString(), new Object[] {"  O"," OO","OOO", 'O', Blocks.field_150343_Z});
		}
		
		if(RedConfig.enableCompressedCobblestone)
		{
			// Nine Blocks.field_150347_e make one compressed block, and the next recipe turns one
			// back into nine, so a round trip keeps the count; the reverse recipe is named after
			// the registry name of Blocks.field_150347_e, not after the compressed block.
			Registry.CRAFTING.addShapedRecipe(COMPRESSED_COBBLESTONE, COMPRESSED_COBBLESTONE.getRegistryName().toString(), new Object[] {"CCC","CCC","CCC", 'C', Blocks.field_150347_e});
			Registry.CRAFTING.addShapelessRecipe(new ItemStack(Blocks.field_150347_e, 9), Blocks.field_150347_e.getRegistryName().toString(), COMPRESSED_COBBLESTONE);
		}
	}
	
	/**
	 * Only the cake behaviour goes through Registry.DISPENSER, keyed on Items.field_151105_aU;
	 * each other option adds a hook object to the DISPENSER instance in the order written. A false
	 * flag adds nothing and removes nothing.
	 */
	public static void registerDispenserBehaviours()
	{
		if(RedConfig.canPlaceCake)
			Registry.DISPENSER.addBehaviour(Items.field_151105_aU, new DispenseCake());
		
		 if(RedConfig.canUseItemFrames)
			 DISPENSER.registerDispenserBehaviourHook(new DispenseItemFrame());
		 
		 if(RedConfig.canFillCauldron)
			 DISPENSER.registerDispenserBehaviourHook(new DispenseCauldron());
		 
		 if(RedConfig.canUseJukeBoxes)
			 DISPENSER.registerDispenserBehaviourHook(new DispenseJukebox());
		 
		 if(RedConfig.canPlantSeeds)
			 DISPENSER.registerDispenserBehaviourHook(new DispenseIPlantable());		 
		
		 if(RedConfig.canMilkCows)
			 DISPENSER.registerDispenserBehaviourHook(new DispenseMilk());
		 
		 if(RedConfig.canUseShears)
			 DISPENSER.registerDispenserBehaviourHook(new DispenseShears());
		 
		 if(RedConfig.canFeedAnimals)
			 DISPENSER.registerDispenserBehaviourHook(new DispenseAnimalFood());
		 
		 if(RedConfig.canPlaceSponge)
			 DISPENSER.registerDispenserBehaviourHook(new DispenseSponge());	
	}
	
	/**
	 * Builds the NBT payload for the craftingtweaks RegisterProvider message and is called only
	 * from registerBlocks under enableAutoCrafting. ContainerClass holds the patched container's
	 * name from PatchLoader, GridSlotNumber is 1, GridSize is 9, and the buttons stay visible and
	 * aligned left.
	 */
	public static void registerWithCraftingTweaks()
	{
		NBTTagCompound tagCompound = new NBTTagCompound();
		tagCompound.func_74778_a("ContainerClass", PatchLoader.getPatchName("RedstonePlusPlus.Patch", "CraftingTableFix.ContainerCraftingTableFix"));
		tagCompound.func_74768_a("GridSlotNumber", 1);
		tagCompound.func_74768_a("GridSize", 9);
		tagCompound.func_74757_a("HideButtons", false);
		tagCompound.func_74757_a("PhantomItems", false);
		tagCompound.func_74778_a("AlignToGrid", "left");
		
		NBTTagCompound tweak = new NBTTagCompound();
		tweak.func_74757_a("Enabled", true);
		tweak.func_74757_a("ShowButton", true);
		
		// The rotate, balance and clear tweaks each receive a separate func_74737_b() result of
		// one tweak compound, so all three carry Enabled and ShowButton set to true.
		tagCompound.func_74782_a("TweakRotate", tweak.func_74737_b());
		tagCompound.func_74782_a("TweakBalance", tweak.func_74737_b());
		tagCompound.func_74782_a("TweakClear", tweak.func_74737_b());
		
		// Sent to the mod id craftingtweaks under the RegisterProvider key; the return value is
		// not checked, so nothing here depends on that mod being present.
		FMLInterModComms.sendMessage("craftingtweaks", "RegisterProvider", tagCompound);
	}
}
