// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a sheep: shearing gives one to three wool once.
package net.minecraft.entity.passive;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;

public class EntitySheep extends EntityAnimal implements IShearable
{
	private boolean sheared;

	public EntitySheep(World world) { super(world); func_70105_a(0.9F, 1.3F); }

	public boolean func_70892_o() { return sheared; }

	public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) { return !sheared && !func_70631_g_(); }

	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
	{
		sheared = true;
		List<ItemStack> drops = new ArrayList<ItemStack>();
		int n = 1 + field_70146_Z.nextInt(3);
		// Each stack has damage 0, while the game gives wool in the sheep's fleece colour, which
		// this stub does not keep.
		for (int i = 0; i < n; i++) drops.add(new ItemStack(Blocks.field_150325_L));
		return drops;
	}

	protected void func_70037_a(NBTTagCompound compound) { super.func_70037_a(compound); sheared = compound.func_74767_n("Sheared"); }
	protected void func_70014_b(NBTTagCompound compound) { super.func_70014_b(compound); compound.func_74757_a("Sheared", sheared); }
}
