/*
 * Replaces the dispenser's dispense step with a chain. Hooks are tried in registration order, the
 * first one that returns true ends the dispense, and the item's vanilla behaviour runs only if
 * none acts. An empty dispenser gets its own hook call instead of the item path. addItemStack is a
 * public helper for returning items to a dispenser.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedDispensers;

import java.util.ArrayList;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockSourceImpl;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A dispenser that asks each registered behaviour, in registration order, before falling back to
 * the vanilla behaviour of the item.
 */
public class BlockDispenserFix extends BlockDispenser
{
	/**
	 * Filled by registerDispenserBehaviourHook in ModuleDispensers.preInit; list order is try
	 * order.
	 */
	private final ArrayList<IDispenserBehaviour> behaviours = new ArrayList<IDispenserBehaviour>();
	
	public BlockDispenserFix()
	{
		func_149711_c(3.5F);
		func_149672_a(SoundType.field_185851_d);
	}
	
	public void registerDispenserBehaviourHook(IDispenserBehaviour behaviour)
	{
		behaviours.add(behaviour);
	}
	
	@Override
	protected void func_176439_d(World world, BlockPos pos)
	{
		TileEntity tileEntity = world.func_175625_s(pos);
		// A position without a dispenser tile entity dispenses nothing and gives no feedback.
		if (!(tileEntity instanceof TileEntityDispenser))
			return;
		TileEntityDispenser dispenser = (TileEntityDispenser) tileEntity;
		IBlockState state = world.func_180495_p(pos);
		EnumFacing facing = state.func_177229_b(field_176441_a);
		int slot = dispenser.func_146017_i();
		
		// A negative slot means the dispenser picked nothing, so only the empty-dispenser hooks
		// are asked, and world event 1001 fires when none of them acts.
		if (slot < 0)
		{
			for (IDispenserBehaviour behaviour : behaviours)
				if (behaviour.attemptDispenseEmpty(world, pos, state, dispenser, facing))
					return;
			world.func_175718_b(1001, pos, 0);
			return;
		}
		
		ItemStack stack = dispenser.func_70301_a(slot);
		for (IDispenserBehaviour behaviour : behaviours)
			if (behaviour.attemptDispense(world, pos, state, dispenser, slot, stack, facing))
				return;
		
		// If the item's behaviour is the interface's field_82483_a constant, nothing happens and
		// the stack stays in its slot. Otherwise, the stack the behaviour returns replaces the
		// slot's content.
		IBehaviorDispenseItem behaviour = func_149940_a(stack);
		if (behaviour != IBehaviorDispenseItem.field_82483_a)
			dispenser.func_70299_a(slot, behaviour.func_82482_a(new BlockSourceImpl(world, pos), stack));
	}
	
	/**
	 * Hands a stack back to the dispenser: into the slot when it is empty, else into any empty
	 * slot, else it is thrown out in front.
	 */
	public void addItemStack(World world, BlockPos pos, EnumFacing facing, TileEntityDispenser tileEntityDispenser, int slot, ItemStack stack)
	{
		if (tileEntityDispenser.func_70301_a(slot).func_190926_b())
			tileEntityDispenser.func_70299_a(slot, stack);
		else if (tileEntityDispenser.func_146019_a(stack) < 0)
			BehaviorDefaultDispenseItem.func_82486_a(world, stack, 6, facing, func_149939_a(new BlockSourceImpl(world, pos)));
	}
}
