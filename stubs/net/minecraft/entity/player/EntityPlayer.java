// Stand-in for Minecraft 1.11.2 + Forge (not the real class): a player: inventory, open container and screen, held items, GUI opening through Forge's GUI handlers.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** The sign whose editor was last opened for this player (stand-in record of the editor screen). */
	public TileEntitySign signEditor;
	private final String name;

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
		field_71069_bz = new Container() { public boolean func_75145_c(EntityPlayer player) { return true; } };
		field_71070_bA = field_71069_bz;
	}

	public String func_70005_c_() { return name; }

	public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0); }

	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		if (hand == EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else field_71071_by.field_184439_c.set(0, stack);
	}

	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
	/**
	 * Returns only the edit capability; the game also allows it when the held stack may be placed
	 * on the target block.
	 */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }
	public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

	public EntityItem func_71019_a(ItemStack stack, boolean traceItem)
	{
		if (stack.func_190926_b()) return null;
		// Spawns the item with no motion and no pickup delay, and ignores traceItem; the game
		// throws it forward with a delay and may record the thrower.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public boolean func_190775_a(Entity entity, EnumHand hand) { return entity.func_184230_a(this, hand); }

	public void func_175141_a(TileEntitySign sign) { signEditor = sign; }

	/** Forge: the mod's GUI handler gives a container on the server, a screen on the client. */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		Object gui = NetworkRegistry.INSTANCE.getGuiElement(world.field_72995_K ? Side.CLIENT : Side.SERVER, mod, id, this, world, x, y, z);
		if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
		else if (gui instanceof Container) func_71007_a((Container) gui);
	}

	protected void func_71007_a(Container container) { field_71070_bA = container; }

	public void func_71053_j()
	{
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	protected void func_70014_b(NBTTagCompound compound) { super.func_70014_b(compound); }
}
