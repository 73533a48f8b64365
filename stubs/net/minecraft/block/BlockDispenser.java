// Stand-in for Minecraft 1.11.2 (not the real class): the dispenser: fires on a rising redstone edge, four ticks later, with the behaviour registered for the item.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryDefaulted;
import net.minecraft.world.World;

/**
 * Unlike Minecraft, nothing runs when the block is added or placed by an entity, so it neither
 * turns away from solid neighbours nor takes a custom name from the item, and comparators get no
 * reading from it.
 */
public class BlockDispenser extends BlockContainer
{
	public static final PropertyDirection field_176441_a = BlockDirectional.field_176387_N;
	public static final PropertyBool field_176440_b = PropertyBool.func_177716_a("triggered");
	public static final RegistryDefaulted<Item, IBehaviorDispenseItem> field_149943_a = new RegistryDefaulted<Item, IBehaviorDispenseItem>(new BehaviorDefaultDispenseItem());

	public BlockDispenser()
	{
		super(Material.field_151576_e);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176441_a, EnumFacing.NORTH).func_177226_a(field_176440_b, false));
	}

	public int func_149738_a(World world) { return 4; }
	public TileEntity func_149915_a(World world, int meta) { return new TileEntityDispenser(); }

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return func_176223_P().func_177226_a(field_176441_a, EnumFacing.func_190914_a(pos, placer)).func_177226_a(field_176440_b, false);
	}

	protected void func_176439_d(World world, BlockPos pos)
	{
		BlockSourceImpl source = new BlockSourceImpl(world, pos);
		TileEntityDispenser te = (TileEntityDispenser) source.func_150835_j();
		if (te == null) return;
		int slot = te.func_146017_i();
		if (slot < 0) { world.func_175718_b(1001, pos, 0); return; }
		ItemStack stack = te.func_70301_a(slot);
		IBehaviorDispenseItem behaviour = func_149940_a(stack);
		if (behaviour != IBehaviorDispenseItem.field_82483_a) te.func_70299_a(slot, behaviour.func_82482_a(source, stack));
	}

	protected IBehaviorDispenseItem func_149940_a(ItemStack stack) { return field_149943_a.func_82594_a(stack.func_77973_b()); }

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos)
	{
		boolean powered = world.func_175640_z(pos) || world.func_175640_z(pos.func_177984_a());
		boolean triggered = state.func_177229_b(field_176440_b);
		if (powered && !triggered)
		{
			world.func_175684_a(pos, this, func_149738_a(world));
			world.func_180501_a(pos, state.func_177226_a(field_176440_b, true), 4);
		}
		else if (!powered && triggered)
		{
			world.func_180501_a(pos, state.func_177226_a(field_176440_b, false), 4);
		}
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { if (!world.field_72995_K) func_176439_d(world, pos); }

	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileEntity te = world.func_175625_s(pos);
		// Minecraft also updates nearby comparators after dropping the contents; this stub only
		// drops them.
		if (te instanceof TileEntityDispenser) InventoryHelper.func_180175_a(world, pos, (TileEntityDispenser) te);
		super.func_180663_b(world, pos, state);
	}

	public static IPosition func_149939_a(IBlockSource source)
	{
		EnumFacing f = source.func_189992_e().func_177229_b(field_176441_a);
		return new PositionImpl(source.func_82615_a() + 0.7D * f.func_82601_c(), source.func_82617_b() + 0.7D * f.func_96559_d(), source.func_82616_c() + 0.7D * f.func_82599_e());
	}

	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176441_a, EnumFacing.func_82600_a(meta & 7)).func_177226_a(field_176440_b, (meta & 8) > 0); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176441_a).func_176745_a() | (state.func_177229_b(field_176440_b) ? 8 : 0); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176441_a, field_176440_b}); }
}
