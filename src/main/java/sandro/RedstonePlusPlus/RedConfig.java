/*
 * Reads the mod's settings through ConfigHandler into public static fields that the rest of the
 * mod reads directly, and provides static checks for piston movement plus a toast setup step. load
 * fills the fields one group at a time, calling addCategory before each group. Until load runs the
 * booleans are false, push_limit is 0 and the string arrays are null, so canPushBlock and
 * destroyBlock need load to have run first. The three piston checks combine fixed blocks with the
 * configurable registry-name lists, and initToast turns the four toast flags into Registry.TOAST
 * settings.
 */
package sandro.RedstonePlusPlus;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;

import sandro.Core.PatchLibrary.Config.ConfigHandler;
import sandro.Core.PatchRegistry.Registry;

public class RedConfig extends ConfigHandler
{
	public RedConfig()
	{
		super("Redstone++", "1.2b");
	}
	
	public static boolean enablePistons;
	public static int push_limit;
	public static String[] immovable;
	public static String[] destroyable;
	public static String[] isbreaker;
	public static boolean endRodBreaker;
	public static boolean halfSlime;
	public static boolean halfRedstone;
	
	public static boolean canPlantSeeds;
	public static boolean canPlaceCake;
	public static boolean canFillCauldron;
	public static boolean canUseItemFrames;
	public static boolean canUseJukeBoxes;
	public static boolean canMilkCows;
	public static boolean canUseShears;
	public static boolean canFeedAnimals;
	public static boolean canPlaceSponge;
	public static boolean canPlaceBlockInMinecarts;
	
	public static boolean fixMinecartGlitch;
	
	public static boolean enableAutoCrafting;
	public static boolean moveRecipeBookButton = false;
	
	public static boolean enableFurnaceMinecart;
	public static boolean enableCheaperRails;
	
	public static boolean canEditSigns;
	public static boolean disableSignGuiWhileSneaking;
	public static boolean disableSignGuiDuringPlacement;
	
	public static boolean enableSeaLanterns;
	public static boolean enableObsidianSlabsStairs;
	
	public static boolean enableRedCommands;
	public static boolean addCommandBlock;
	public static boolean moveSlimeBlock;
	public static boolean enableDebug;
	public static boolean enableCompressedCobblestone;


	//1.12 STUFF//
	public static boolean unlockRecipes;
	public static boolean enableRecipeBook;
	public static boolean enableAdvancementsToast;
	public static boolean enableRecipesToast;
	public static boolean enableSystemToast;
	public static boolean enableTutorialsToast;
	public static boolean breakRecipeBookCompass;

	
	@Override
	public void load()
	{
		addCategory("pistons", "Piston Settings");
		enablePistons = getBool("enablePistons", true, "Enable Pistin Subsution. WARNING: Disabling this will disable alot of functionallity. Should only be disabled if running with Quark.");
		// Defaults to 12; 1 and 1024 are the bounds passed to getInt.
		push_limit = getInt("push_limit", 12, 1, 1024, "Max number of blocks Pistons & Sticky Pistons can push.");
		// The default list is built from the registry names of three Blocks fields, so each entry
		// is a full "namespace:path" string, which is the form canPushBlock compares against.
		immovable = getStringArray("immovable", new String[] {Blocks.field_150461_bJ.getRegistryName().toString(), 
				Blocks.field_150381_bn.getRegistryName().toString(), 
				Blocks.field_150477_bB.getRegistryName().toString()}, 
				"List of registry names of blocks Pistons & Sticky Pistons can not push. " +
				"If you encounter problems with another mod's block, add it to this list.");
		// Empty by default, so until entries are added destroyBlock returns true only for its four
		// hard-coded blocks.
		destroyable = getStringArray("destroyable", new String[0], 
				"List of registry names of blocks Pistons & Sticky Pistons will destroy when pushed. " +
				"If you encounter problems with another mod's block, add it to this list.");
		endRodBreaker = getBool("endRodBreaker", false, "Allow End Rods to break blocks when being pushed by pistons. Added for compatibility with Quark.");
		halfSlime = getBool("halfSlimeBlock", true, "Enable Half Slime Blocks");
		halfRedstone = getBool("halfRedstoneBlock", true, "Enable Half Redstone Blocks");
		
		addCategory("dispensers", "Dispenser Setting");
		canPlantSeeds = getBool("canPlantSeeds", true, "Allow Dispensers to plant Seeds and Saprolings.");
		canPlaceCake = getBool("canPlaceCake", true, "Allow Dispensers to place Cake.");
		canFillCauldron = getBool("canFillCauldron", true, "Allow Dispensers to fill and empty Cauldrons with buckets and bottles.");
		canUseItemFrames = getBool("canUseItemFrames", true, "Allow Dispensers to place and remove items from Item Frames.");
		canUseJukeBoxes = getBool("canUseJukeBoxes", true, "Allow Dispensers to place and remove records from Juke Bokes.");
		canMilkCows = getBool("canMilkCows", true, "Allow Dispensers to Milk Cows and Mooshrooms");
		canUseShears = getBool("canUseShears", true, "Allow Dispensers to Shear Sheep, Mooshrooms, ect.");
		canFeedAnimals = getBool("canFeedAnimals", true, "Allow Dispensers to Feed Animals(Except Horses) for breeding.");
		canPlaceSponge = getBool("canPlaceSponge", true, "Allow Dispensers to place and pickup Sponges.");
		canPlaceBlockInMinecarts = getBool("canPlaceBlockInMinecarts", true, "Allow Dispensers to place compatable blocks into empty minecarts. (Only works for vanella minecarts)");
		fixMinecartGlitch = getBool("fixMinecartGlitch", true, "Fix Vanella Bug allowing Dispensers to glitch multiple minecarts ontop of each other.");
	
		addCategory("crafting_table", "Crafting Table Settings");
		enableAutoCrafting = getBool("enableAutoCrafting", true, "Allow Crafting Tables to work with Hoppers");
		
		addCategory("minecart", "Minecart Settings");
		enableFurnaceMinecart = getBool("enableFurnaceMinecart", true, "Allow Furnace Minecarts to work with Hoppers/Activator Rails, and go around turns without losing power.");
		enableCheaperRails = getBool("enableCheaperRails", true, "Crafting normal Tracks will provide 32 Tracks, rather then 16.");
		
		addCategory("misc", "Miscellaneous Settings");
		canEditSigns = getBool("canEditSigns", true, "");
		disableSignGuiWhileSneaking = getBool("disableSignGuiWhileSneaking", true, "");
		disableSignGuiDuringPlacement = getBool("disableSignGuiDuringPlacement", false, "");
		enableSeaLanterns = getBool("enableSeaLanterns", true, "Allow Sea Lanterns to be switch off when powered with redstone.");
		enableObsidianSlabsStairs = getBool("enableObsidianSlabsStairs", true, "Enable Obsidian Slabs and Stairs");
		enableRedCommands = getBool("enableRedCommands", true, "Enable Creative mode commands Enable, Disable, and Killall");
		addCommandBlock = getBool("addCommandBlock", true, "Add Command Blocks to CreativeTab.REDSTONE");
		moveSlimeBlock = getBool("moveSlimeBlock", true, "Move Slime Blocks to CreativeTabs.REDSTONE");
		enableDebug = getBool("enableDebug", true, "Enable the creative mode only debugging block.");
		enableCompressedCobblestone = getBool("enableCompressedCobblestone", true, "Enable Compressed Cobblestone");
	
		addCategory("MC1_12", "Settings for Minecraft 1.12");
		enableRecipeBook = getBool("enableRecipeBook", true, "Enable the default vanilla recipe book.");
		// The config key unlockAllRecipes differs from the field name unlockRecipes, and the key
		// enableRecipieToast below differs from enableRecipesToast; renaming a key changes which
		// entry is read from an existing config.
		unlockRecipes = getBool("unlockAllRecipes", true, "Unlock all recipes for the default vanilla recipe book.");
		enableAdvancementsToast = getBool("enableAdvancementsToast", true, "Enable the popup messages for Advancements");
		enableRecipesToast = getBool("enableRecipieToast", false, "Enable the popup messages for Crafting Recipies");
		enableSystemToast = getBool("enableSystemToast", false, "Enable the narriator");
		enableTutorialsToast = getBool("enableTutorialsToast", false, "Enable the popup tutorial messages.");
		breakRecipeBookCompass = getBool("breakRecipeBookCompass", true, "Stops the Compass and Clock from working in the Recipe Book");

		
	}
	
	/**
	 * Returns false at once for six fixed blocks (Blocks.field_150343_Z, the three obsidian shapes
	 * from RedBlocks, Blocks.field_150474_ac and COMPRESSED_COBBLESTONE), compared by reference.
	 * For any other block it scans immovable for an exact, case-sensitive match of the registry
	 * name. For example, with immovable set to {"modid:a"}, a block named "modid:a" returns false
	 * and "modid:b" returns true; an empty list makes every block outside the fixed six pushable.
	 */
	public static boolean canPushBlock(Block block)
	{
		if(block != Blocks.field_150343_Z && block != RedBlocks.DOUBLE_SLAB_OBSIDIAN && 
				block != RedBlocks.HALF_SLAB_OBSIDIAN && block != RedBlocks.STAIRS_OBSIDIAN 
				&& block != Blocks.field_150474_ac && block != RedBlocks.COMPRESSED_COBBLESTONE)	
		{
			String registryName = block.getRegistryName().toString();
			for(int i = 0; i < immovable.length; i++)
				if(immovable[i].equals(registryName)) return false;
			return true;
		}
		else
			return false;
	}
	
	/**
	 * Uses the opposite polarity from canPushBlock: four fixed blocks always return true, two of
	 * them being the sign blocks that RedBlocks substitutes. Any other block returns true only
	 * when its registry name exactly matches an entry in destroyable.
	 */
	public static boolean destroyBlock(Block block)
	{
		if(block != Blocks.field_150472_an && block != Blocks.field_150444_as && 
				block != Blocks.field_180393_cK && block != Blocks.field_180394_cL)
		{
			String registryName = block.getRegistryName().toString();
			for(int i = 0; i < destroyable.length; i++)
				if(destroyable[i].equals(registryName)) return true;
			return false;
		}
		else
			return true;
	}
	
	/**
	 * Returns true only when the block is named "quark:iron_rod", or is Blocks.field_185764_cQ
	 * while endRodBreaker is on, and its BlockDirectional.field_176387_N value also equals
	 * direction. A matching block that faces any other way falls through to false.
	 */
	public static boolean blockDestroyier(IBlockState state, EnumFacing direction)
	{
		Block block = state.func_177230_c();
		
		if(block.getRegistryName().toString().equals("quark:iron_rod") || (endRodBreaker && block == Blocks.field_185764_cQ))
			if(state.func_177229_b(BlockDirectional.field_176387_N) == direction)
				return true;
		return false;
	}
	
	/**
	 * Leaves Registry.TOAST untouched when all four toast flags are true. If any flag is false, it
	 * turns the toast patch on and passes all four flags through. With the defaults (advancements
	 * true; recipes, system and tutorials false), the patch turns on with only advancements
	 * enabled.
	 */
	public static void initToast()
	{
		if(!enableAdvancementsToast || !enableRecipesToast || !enableSystemToast || !enableTutorialsToast)
		{
			Registry.TOAST.setToastPatch(true);
			Registry.TOAST.setAdvancements(enableAdvancementsToast);
			Registry.TOAST.setRecipes(enableRecipesToast);
			Registry.TOAST.setSystem(enableSystemToast);
			Registry.TOAST.setTutorials(enableTutorialsToast);	
		}
	}
}
