// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the item of a slab pair.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock
{
	private final BlockSlab singleSlab, doubleSlab;

	public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab)
	{
		super(block);
		this.singleSlab = singleSlab;
		this.doubleSlab = doubleSlab;
		func_77627_a(true);
	}

	public int func_77647_b(int damage) { return damage; }

	/** On the top of a bottom half, or the underside of a top half, of the same slab and variant, makes the double slab there; else places a half. */
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		IBlockState state = world.func_180495_p(pos);
		IProperty variant = singleSlab.func_176551_l();
		if (!stack.func_190926_b() && player.func_175151_a(pos.func_177972_a(facing), facing, stack) && state.func_177230_c() == singleSlab
				&& (facing == EnumFacing.UP && state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM || facing == EnumFacing.DOWN && state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
				&& state.func_177229_b(variant) == singleSlab.func_185674_a(stack))
		{
			if (world.func_180501_a(pos, doubleSlab.func_176223_P().func_177226_a(variant, state.func_177229_b(variant)), 11)) stack.func_190918_g(1);
			return EnumActionResult.SUCCESS;
		}
		// Unlike Minecraft, no attempt is made to join a half slab at the neighbouring position
		// first.
		return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}
}
