// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a player's right-clicks and block breaking, with Forge's hooks.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerInteractionManager
{
	public final World field_73092_a;
	public final EntityPlayer field_73090_b;

	public PlayerInteractionManager(EntityPlayer player) { field_73090_b = player; field_73092_a = player.field_70170_p; }

	/**
	 * Unlike Forge, this skips the spectator and item cooldown checks and onItemUseFirst.
	 */
	public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, facing))) return EnumActionResult.PASS;
		IBlockState state = world.func_180495_p(pos);
		if ((!player.func_70093_af() || stack.func_190926_b()) && state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ))
			return EnumActionResult.SUCCESS;
		return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_179546_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	/**
	 * Unlike Forge, this posts no break event, does no tool damage, and drops with fortune 0.
	 */
	public boolean func_180237_b(BlockPos pos)
	{
		IBlockState state = field_73092_a.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (block.isAir(state, field_73092_a, pos)) return false;
		String tool = block.getHarvestTool(state);
		ItemStack held = field_73090_b.func_184614_ca();
		boolean canHarvest = tool == null || held.func_77973_b().getHarvestLevel(held, tool) >= block.getHarvestLevel(state);
		boolean removed = block.removedByPlayer(state, field_73092_a, pos, field_73090_b, canHarvest);
		if (removed && canHarvest && !field_73090_b.func_184812_l_()) block.func_176226_b(field_73092_a, pos, state, 0);
		return removed;
	}
}
