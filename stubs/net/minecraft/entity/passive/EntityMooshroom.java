// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a mooshroom: shearing turns it into a cow and drops five red mushrooms.
package net.minecraft.entity.passive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class EntityMooshroom extends EntityCow implements IShearable
{
	public EntityMooshroom(World world) { super(world); }

	public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) { return !func_70631_g_(); }

	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
	{
		func_70106_y();
		// Unlike Minecraft, the cow keeps no health or name.
		EntityCow cow = new EntityCow(field_70170_p);
		cow.func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
		field_70170_p.func_72838_d(cow);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (int i = 0; i < 5; i++) drops.add(new ItemStack(Blocks.field_150337_Q));
		return drops;
	}
}
