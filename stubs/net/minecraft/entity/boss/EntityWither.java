// Stand-in for Minecraft 1.11.2 + Forge (not the real class): the wither, and which blocks it may break.
package net.minecraft.entity.boss;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class EntityWither extends EntityLiving
{
	public EntityWither(World world) { super(world); func_70105_a(0.9F, 3.5F); }

	public static boolean func_181033_a(Block block)
	{
		return block != Blocks.field_150357_h && block != Blocks.field_150384_bq && block != Blocks.field_150378_br && block != Blocks.field_150326_M;
	}
}
