// Stand-in for Forge 1.11.2 (not the real class): a player using a hand on something.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent
{
	private final EnumHand hand;
	private final BlockPos pos;
	private final EnumFacing face;

	public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face)
	{
		super(player);
		this.hand = hand; this.pos = pos; this.face = face;
	}

	public EnumHand getHand() { return hand; }
	public ItemStack getItemStack() { return getEntityPlayer().func_184586_b(hand); }
	public BlockPos getPos() { return pos; }
	public EnumFacing getFace() { return face; }
	public World getWorld() { return getEntityPlayer().field_70170_p; }

	/**
	 * RightClickBlock here has no hit vector and no useBlock or useItem results, which Forge's
	 * event carries.
	 */
	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent
	{
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face) { super(player, hand, pos, face); }
	}
}
