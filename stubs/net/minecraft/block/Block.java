// Stand-in for Minecraft 1.11.2 + Forge (not the real class): block behaviour the world and the mod call.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	public static final RegistryNamespacedDefaultedByKey<ResourceLocation, Block> field_149771_c = new RegistryNamespacedDefaultedByKey<ResourceLocation, Block>(new ResourceLocation("air"));
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

	protected final Material field_149764_J;
	protected final MapColor field_181083_K;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;
	protected float field_149782_v;
	protected float field_149781_w;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	private String unlocalizedName;
	private CreativeTabs displayOnCreativeTab;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material, MapColor color)
	{
		field_149764_J = material;
		field_181083_K = color;
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	public Block(Material material) { this(material, material.func_151565_r()); }

	public static int func_149682_b(Block block) { return field_149771_c.func_148757_b(block); }
	public static Block func_149729_e(int id) { Block b = field_149771_c.func_148754_a(id); return b == null ? Blocks.field_150350_a : b; }
	public static Block func_149634_a(Item item) { return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a; }

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
	protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }
	public final IBlockState func_176223_P() { return defaultBlockState; }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	/**
	 * Gives 0 for every state in this stub; in Minecraft a block that has properties and does not
	 * override this throws IllegalArgumentException.
	 */
	public int func_176201_c(IBlockState state) { return 0; }
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
	public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }
	public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }

	public Block func_149663_c(String name) { unlocalizedName = name; return this; }
	public String func_149739_a() { return "tile." + unlocalizedName; }
	public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
	protected Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
	protected Block func_149711_c(float hardness) { field_149782_v = hardness; if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F; return this; }
	protected Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
	protected Block func_149722_s() { func_149711_c(-1.0F); return this; }
	/**
	 * Does nothing in this stub; in Minecraft it also turns off statistics for the block.
	 */
	protected Block func_149649_H() { return this; }
	public Block setHarvestLevel(String tool, int level) { harvestTool = tool; harvestLevel = level; return this; }

	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
	public Material func_149688_o(IBlockState state) { return field_149764_J; }
	public EnumPushReaction func_149656_h(IBlockState state) { return field_149764_J.func_186274_m(); }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149721_r(IBlockState state) { return field_149764_J.func_76218_k() && func_149686_d(state) && !func_149744_f(state); }
	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }

	public boolean func_149744_f(IBlockState state) { return false; }
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
	public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }

	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
	public TileEntity createTileEntity(World world, IBlockState state) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null; }
	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
	public boolean isReplaceable(IBlockAccess world, BlockPos pos) { return func_176200_f(world, pos); }
	public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return field_149764_J.func_76222_j(); }

	public void func_176213_c(World world, BlockPos pos, IBlockState state) { }
	public void func_180663_b(World world, BlockPos pos, IBlockState state) { if (hasTileEntity(state)) world.func_175713_t(pos); }
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) { }
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) { return false; }
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }
	public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos); }
	public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) { }

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int func_149745_a(Random rand) { return 1; }
	public int func_180651_a(IBlockState state) { return 0; }
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }
	/**
	 * Always uses metadata 0 here; in Minecraft the silk-touch drop takes the state's metadata
	 * when the item has subtypes.
	 */
	protected ItemStack func_180643_i(IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, 0); }

	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> drops = new ArrayList<ItemStack>();
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		// Calls the one-argument quantity method directly; Forge goes through a state-and-fortune
		// overload, so a subclass that overrides only that overload changes nothing here.
		int count = func_149745_a(rand);
		for (int i = 0; i < count; i++)
		{
			Item item = func_180660_a(state, rand, fortune);
			if (item != null && item != Item.func_150898_a(Blocks.field_150350_a)) drops.add(new ItemStack(item, 1, func_180651_a(state)));
		}
		return drops;
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }

	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune)
	{
		// Unlike Forge, no harvest-drops event is fired before the drops are rolled, so listeners
		// cannot change the list or the chance.
		if (world.field_72995_K) return;
		for (ItemStack drop : getDrops(world, pos, state, fortune))
			if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, drop);
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
	{
		if (world.field_72995_K || stack.func_190926_b() || !world.func_82736_K().func_82766_b("doTileDrops")) return;
		// The item spawns at the exact block centre; Minecraft offsets it randomly by up to a
		// quarter block on each axis.
		EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
		item.func_174869_p();
		world.func_72838_d(item);
	}

	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
	{
		func_176208_a(world, pos, state, player);
		return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
	}

	public float func_180647_a(IBlockState state, EntityPlayer player, World world, BlockPos pos) { return ForgeHooks.blockStrength(state, player, world, pos); }
	public boolean isStickyBlock(IBlockState state) { return this == Blocks.field_180399_cE; }
	/**
	 * Always true in this stub; Forge's version refuses certain blocks to the ender dragon and the
	 * wither.
	 */
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) { return true; }
	public String getHarvestTool(IBlockState state) { return harvestTool; }
	public int getHarvestLevel(IBlockState state) { return harvestLevel; }
	/**
	 * Forge's version also returns false for a pickaxe on obsidian and redstone ore; this stub has
	 * no such case, so obsidian, given pickaxe above, counts as pickaxe-effective.
	 */
	public boolean isToolEffective(String type, IBlockState state) { return type != null && type.equals(getHarvestTool(state)); }

	private static void register(int id, String name, Block block)
	{
		block.setRegistryName("minecraft:" + name);
		// Uses the registry name as the unlocalized name; Minecraft gives some blocks other names,
		// so func_149739_a can return text the real game would not.
		block.func_149663_c(name);
		field_149771_c.func_177775_a(id, block.getRegistryName(), block);
	}

	private static Block plain(Material material, float hardness) { return new Block(material).func_149711_c(hardness); }

	/** Vanilla blocks, as the bootstrap makes them (only those this project meets). */
	public static void func_149671_p()
	{
		register(0, "air", new BlockAir());
		register(1, "stone", plain(Material.field_151576_e, 1.5F));
		register(4, "cobblestone", plain(Material.field_151576_e, 2.0F));
		register(5, "planks", plain(Material.field_151575_d, 2.0F));
		register(7, "bedrock", plain(Material.field_151576_e, 0.0F).func_149722_s());
		register(19, "sponge", new BlockSponge());
		register(23, "dispenser", new BlockDispenser().func_149711_c(3.5F));
		register(27, "golden_rail", new BlockRailPowered(false));
		register(29, "sticky_piston", new BlockPistonBase(true));
		register(30, "web", new BlockWeb());
		register(33, "piston", new BlockPistonBase(false));
		register(34, "piston_head", new BlockPistonExtension());
		register(35, "wool", plain(Material.field_151580_n, 0.8F));
		register(36, "piston_extension", plain(Material.field_76233_E, -1.0F));
		register(40, "red_mushroom", new BlockTorch());
		register(44, "stone_slab", new BlockStoneSlab());
		register(49, "obsidian", plain(Material.field_151576_e, 50.0F).setHarvestLevel("pickaxe", 3));
		register(50, "torch", new BlockTorch());
		register(52, "mob_spawner", plain(Material.field_151576_e, 5.0F));
		register(53, "oak_stairs", new BlockStairs(field_149771_c.func_82594_a(new ResourceLocation("planks")).func_176223_P()));
		register(54, "chest", new BlockChest(BlockChest.Type.BASIC));
		register(58, "crafting_table", new BlockWorkbench());
		register(61, "furnace", new BlockFurnace(false));
		register(62, "lit_furnace", new BlockFurnace(true));
		register(63, "standing_sign", new BlockStandingSign());
		register(66, "rail", new BlockRail());
		register(67, "stone_stairs", new BlockStairs(field_149771_c.func_82594_a(new ResourceLocation("cobblestone")).func_176223_P()));
		register(68, "wall_sign", new BlockWallSign());
		register(78, "snow_layer", new BlockSnow());
		register(80, "snow", plain(Material.field_151596_z, 0.2F));
		register(84, "jukebox", new BlockJukebox());
		register(116, "enchanting_table", plain(Material.field_151576_e, 5.0F));
		register(119, "end_portal", plain(Material.field_76233_E, -1.0F));
		register(120, "end_portal_frame", plain(Material.field_151576_e, -1.0F));
		register(130, "ender_chest", new BlockEnderChest());
		register(138, "beacon", plain(Material.field_151592_s, 3.0F));
		register(146, "trapped_chest", new BlockChest(BlockChest.Type.TRAP));
		register(152, "redstone_block", new BlockCompressedPowered());
		register(154, "hopper", new BlockHopper());
		register(157, "activator_rail", new BlockRailPowered(true));
		register(158, "dropper", new BlockDropper().func_149711_c(3.5F));
		register(165, "slime", new BlockSlime());
		register(169, "sea_lantern", plain(Material.field_151592_s, 0.3F));
		register(176, "standing_banner", plain(Material.field_151575_d, 1.0F));
		register(177, "wall_banner", plain(Material.field_151575_d, 1.0F));
		register(198, "end_rod", new BlockEndRod());
	}

	public String toString() { return "Block{" + getRegistryName() + "}"; }
}
