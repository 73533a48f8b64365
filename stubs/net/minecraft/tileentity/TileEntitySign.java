// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a sign's four lines and who may edit it.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class TileEntitySign extends TileEntity
{
	public final ITextComponent[] field_145915_a = {new TextComponentString(""), new TextComponentString(""), new TextComponentString(""), new TextComponentString("")};
	private boolean isEditable = true;
	private EntityPlayer player;

	public boolean func_145914_a() { return isEditable; }
	public void func_145912_a(EntityPlayer player) { this.player = player; }
	public EntityPlayer func_145911_b() { return player; }

	public void func_145839_a(NBTTagCompound compound)
	{
		isEditable = false;
		super.func_145839_a(compound);
		// Lines are read as plain text; Minecraft parses each stored line as JSON text.
		for (int i = 0; i < 4; i++) field_145915_a[i] = new TextComponentString(compound.func_74779_i("Text" + (i + 1)));
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		// Minecraft stores each line as JSON.
		for (int i = 0; i < 4; i++) compound.func_74778_a("Text" + (i + 1), field_145915_a[i].func_150260_c());
		return compound;
	}
}
