// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the item form of a block; using it places the block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	protected Block field_150939_a;

	public ItemBlock(Block block) { field_150939_a = block; }

	public Block func_179223_d() { return field_150939_a; }
	public int func_77647_b(int damage) { return field_77787_bX ? damage : 0; }

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if (!world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos)) pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		// Entities in the target space are not checked, unlike vanilla's mayPlace, which refuses
		// that placement.
		if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack) || !world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos) || !field_150939_a.func_176198_a(world, pos, facing))
			return EnumActionResult.FAIL;
		IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77952_i()), player);
		if (world.func_180501_a(pos, state, 11) && world.func_180495_p(pos).func_177230_c() == field_150939_a)
		{
			func_179224_a(world, player, pos, stack);
			field_150939_a.func_180633_a(world, pos, world.func_180495_p(pos), player, stack);
			// Vanilla also plays the block's place sound here; this stub does not.
			stack.func_190918_g(1);
		}
		return EnumActionResult.SUCCESS;
	}

	/** Copies a stack's "BlockEntityTag" into the placed tile entity; false when there is none. */
	public static boolean func_179224_a(World world, EntityPlayer player, BlockPos pos, ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if (tag == null || !tag.func_150297_b("BlockEntityTag", 10)) return false;
		TileEntity te = world.func_175625_s(pos);
		if (te == null) return false;
		NBTTagCompound data = te.func_189515_b(new NBTTagCompound());
		for (String key : tag.func_74775_l("BlockEntityTag").func_150296_c())
			if (!key.equals("x") && !key.equals("y") && !key.equals("z")) data.func_74782_a(key, tag.func_74775_l("BlockEntityTag").func_74781_a(key).func_74737_b());
		// Vanilla refuses this for operator-only tile entities when the player lacks permission.
		te.func_145839_a(data);
		te.func_70296_d();
		return true;
	}
}
