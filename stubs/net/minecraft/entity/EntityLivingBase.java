// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a living entity with health and two hands.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private float health = 20.0F;
	private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};

	public EntityLivingBase(World world) { super(world); }

	protected void func_70088_a() { }
	public ItemStack func_184586_b(EnumHand hand) { return hands[hand.ordinal()]; }
	public void func_184611_a(EnumHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
	/**
	 * Always false here; the game's animals answer this from their growing age.
	 */
	public boolean func_70631_g_() { return false; }

	protected void func_70037_a(NBTTagCompound compound) { health = compound.func_74760_g("Health"); }
	protected void func_70014_b(NBTTagCompound compound) { compound.func_74776_a("Health", health); }
}
