// Stand-in for Minecraft 1.11.2 + Forge (not the real class): an item kind; the vanilla items are made in registerItems().
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
	public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	private Item containerItem;
	private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();
	private String unlocalizedName;
	private CreativeTabs tabToDisplayOn;

	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
	/**
	 * Looks up by registry name only, unlike vanilla, which also accepts a numeric item id string.
	 */
	public static Item func_111206_d(String name) { return field_150901_e.func_82594_a(new ResourceLocation(name)); }

	public static Item func_150898_a(Block block)
	{
		Item item = field_179220_a.get(block);
		return item == null ? field_179220_a.get(net.minecraft.init.Blocks.field_150350_a) : item;
	}

	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public Item func_77656_e(int damage) { maxDamage = damage; return this; }
	public Item func_77627_a(boolean hasSubtypes) { field_77787_bX = hasSubtypes; return this; }
	public Item func_77642_a(Item container) { containerItem = container; return this; }
	public Item func_77655_b(String name) { unlocalizedName = name; return this; }
	public String func_77658_a() { return "item." + unlocalizedName; }
	public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
	public CreativeTabs func_77640_w() { return tabToDisplayOn; }

	public Item setHarvestLevel(String toolClass, int level) { toolClasses.put(toolClass, level); return this; }
	public int getHarvestLevel(ItemStack stack, String toolClass) { Integer level = toolClasses.get(toolClass); return level == null ? -1 : level; }
	public int func_77639_j() { return field_77777_bU; }
	public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
	public int func_77612_l() { return maxDamage; }
	public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }
	public int func_77647_b(int damage) { return 0; }
	public boolean hasContainerItem(ItemStack stack) { return containerItem != null; }
	public ItemStack getContainerItem(ItemStack stack) { return hasContainerItem(stack) ? new ItemStack(containerItem) : ItemStack.field_190927_a; }

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }

	public String toString() { return "Item{" + getRegistryName() + "}"; }

	private static void register(int id, String name, Item item)
	{
		item.setRegistryName("minecraft:" + name);
		field_150901_e.func_177775_a(id, item.getRegistryName(), item);
		if (item instanceof ItemBlock) field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
	}

	private static void registerItemBlock(String name, boolean subtypes)
	{
		Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(name));
		ItemBlock item = new ItemBlock(block);
		item.func_77627_a(subtypes);
		// Block items get the registry name as unlocalized name, so func_77658_a gives "item."
		// plus it, unlike vanilla ItemBlock, which reports the block's "tile." name.
		register(Block.func_149682_b(block), name, item.func_77655_b(name));
	}

	/** Vanilla items, as the bootstrap makes them. */
	public static void func_150900_l()
	{
		// stone, planks and stone_slab get plain ItemBlocks without subtypes, so placing them
		// always uses metadata 0, unlike vanilla, which places the variant given by the stack's
		// damage.
		for (String name : new String[] {"air", "stone", "cobblestone", "planks", "bedrock", "dispenser", "golden_rail", "sticky_piston", "web", "piston", "red_mushroom", "stone_slab",
				"obsidian", "torch", "mob_spawner", "oak_stairs", "chest", "crafting_table", "furnace", "rail", "stone_stairs", "snow_layer", "snow", "jukebox", "enchanting_table",
				"end_portal_frame", "ender_chest", "beacon", "trapped_chest", "redstone_block", "hopper", "activator_rail", "dropper", "slime", "sea_lantern", "end_rod"})
			registerItemBlock(name, false);
		registerItemBlock("sponge", true);
		registerItemBlock("wool", true);
		Item bucket = new Item().func_77625_d(16).func_77655_b("bucket");
		register(263, "coal", new Item().func_77627_a(true).func_77655_b("coal"));
		register(264, "diamond", new Item().func_77655_b("diamond"));
		register(265, "iron_ingot", new Item().func_77655_b("ingotIron"));
		register(278, "diamond_pickaxe", new Item().setHarvestLevel("pickaxe", 3).func_77625_d(1).func_77656_e(1561).func_77655_b("pickaxeDiamond"));
		register(280, "stick", new Item().func_77655_b("stick"));
		register(281, "bowl", new Item().func_77655_b("bowl"));
		register(282, "mushroom_stew", new Item().func_77625_d(1).func_77655_b("mushroomStew"));
		register(323, "sign", new ItemSign().func_77655_b("sign"));
		register(325, "bucket", bucket);
		register(326, "water_bucket", new Item().func_77625_d(1).func_77642_a(bucket).func_77655_b("bucketWater"));
		register(327, "lava_bucket", new Item().func_77625_d(1).func_77642_a(bucket).func_77655_b("bucketLava"));
		register(328, "minecart", new Item().func_77625_d(1).func_77655_b("minecart"));
		// redstone is a plain Item here, so using it on a block places nothing, unlike vanilla.
		register(331, "redstone", new Item().func_77655_b("redstone"));
		register(335, "milk_bucket", new Item().func_77625_d(1).func_77642_a(bucket).func_77655_b("milk"));
		register(343, "furnace_minecart", new Item().func_77625_d(1).func_77655_b("minecartFurnace"));
		register(354, "cake", new Item().func_77625_d(1).func_77655_b("cake"));
		register(359, "shears", new Item().func_77625_d(1).func_77656_e(238).func_77655_b("shears"));
		register(369, "blaze_rod", new Item().func_77655_b("blazeRod"));
		register(389, "item_frame", new Item().func_77655_b("frame"));
		register(2256, "record_13", new ItemRecord("13"));
		register(2257, "record_cat", new ItemRecord("cat"));
	}
}
