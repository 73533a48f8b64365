// Stand-in for Minecraft 1.11.2 (not the real class): the jukebox and its record.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockJukebox extends BlockContainer
{
	public static final PropertyBool field_176432_a = PropertyBool.func_177716_a("has_record");

	public BlockJukebox()
	{
		super(Material.field_151575_d);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176432_a, false));
		func_149711_c(2.0F);
	}

	public TileEntity func_149915_a(World world, int meta) { return new BlockJukebox.TileEntityJukebox(); }

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if (!state.func_177229_b(field_176432_a)) return false;
		func_180678_e(world, pos, state);
		world.func_180501_a(pos, state.func_177226_a(field_176432_a, false), 2);
		return true;
	}

	public void func_176431_a(World world, BlockPos pos, IBlockState state, ItemStack record)
	{
		TileEntity te = world.func_175625_s(pos);
		if (te instanceof BlockJukebox.TileEntityJukebox)
		{
			((BlockJukebox.TileEntityJukebox) te).func_145857_a(record.func_77946_l());
			world.func_180501_a(pos, state.func_177226_a(field_176432_a, true), 2);
		}
	}

	private void func_180678_e(World world, BlockPos pos, IBlockState state)
	{
		if (world.field_72995_K) return;
		TileEntity te = world.func_175625_s(pos);
		if (!(te instanceof BlockJukebox.TileEntityJukebox)) return;
		ItemStack record = ((BlockJukebox.TileEntityJukebox) te).func_145856_a();
		if (record.func_190926_b()) return;
		((BlockJukebox.TileEntityJukebox) te).func_145857_a(ItemStack.field_190927_a);
		// The record drops at the block's top centre, with no random offset and no event to stop
		// the music, unlike Minecraft, which scatters the drop and stops the song.
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, record.func_77946_l()));
	}

	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		func_180678_e(world, pos, state);
		super.func_180663_b(world, pos, state);
	}

	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176432_a, meta > 0); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176432_a) ? 1 : 0; }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176432_a}); }

	public static class TileEntityJukebox extends TileEntity
	{
		private ItemStack record = ItemStack.field_190927_a;

		public ItemStack func_145856_a() { return record; }
		public void func_145857_a(ItemStack stack) { record = stack; func_70296_d(); }

		public void func_145839_a(NBTTagCompound compound)
		{
			super.func_145839_a(compound);
			// Only the RecordItem compound is read here, unlike Minecraft, which also falls back
			// to an older numeric Record tag.
			record = compound.func_150297_b("RecordItem", 10) ? new ItemStack(compound.func_74775_l("RecordItem")) : ItemStack.field_190927_a;
		}

		public NBTTagCompound func_189515_b(NBTTagCompound compound)
		{
			super.func_189515_b(compound);
			if (!record.func_190926_b()) compound.func_74782_a("RecordItem", record.func_77955_b(new NBTTagCompound()));
			return compound;
		}
	}
}
