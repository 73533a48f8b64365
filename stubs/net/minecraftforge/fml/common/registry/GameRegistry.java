// Stand-in for Forge 1.11.2 (not the real class): registration of blocks, items, tile entities, recipes, smelting, fuel, and substitution of vanilla objects.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IFuelHandler;

public class GameRegistry
{
	private static final Map<String, Object> substitutions = new HashMap<String, Object>();
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

	public static <K extends IForgeRegistryEntry<?>> K register(K object)
	{
		if (object.getRegistryName() == null) throw new IllegalArgumentException("No registry name set for " + object);
		if (object instanceof Block) Block.field_149771_c.register(object.getRegistryName(), (Block) object);
		else if (object instanceof Item)
		{
			Item.field_150901_e.register(object.getRegistryName(), (Item) object);
			if (object instanceof ItemBlock) Item.field_179220_a.put(((ItemBlock) object).func_179223_d(), (Item) object);
		}
		return object;
	}

	/** The name and id now give the object; the vanilla field and, for a block, its item follow. */
	public static void addSubstitutionAlias(String nameToSubstitute, Type type, Object object) throws ExistingSubstitutionException
	{
		// The swap takes effect at once. The registry entry, the block's ItemBlock and the
		// matching static fields of Blocks or Items are all rewritten here by reflection. Forge
		// instead only records the alias and activates it later, when its registries do. So code
		// that reads those fields right after this call sees the new object here but not under
		// Forge.
		String key = type + ":" + nameToSubstitute;
		if (substitutions.containsKey(key)) throw new ExistingSubstitutionException(nameToSubstitute, object);
		substitutions.put(key, object);
		ResourceLocation name = new ResourceLocation(nameToSubstitute);
		Object old;
		if (type == Type.BLOCK)
		{
			old = Block.field_149771_c.substitute(name, (Block) object);
			Item item = Item.field_179220_a.remove(old);
			if (item instanceof ItemBlock)
			{
				setField(ItemBlock.class, "field_150939_a", item, object);
				Item.field_179220_a.put((Block) object, item);
			}
			replaceHolder(Blocks.class, old, object);
		}
		else
		{
			old = Item.field_150901_e.substitute(name, (Item) object);
			replaceHolder(Items.class, old, object);
		}
	}

	private static void replaceHolder(Class<?> holder, Object old, Object replacement)
	{
		for (Field f : holder.getFields())
			if (Modifier.isStatic(f.getModifiers())) try { if (f.get(null) == old) f.set(null, replacement); } catch (IllegalAccessException e) { throw new RuntimeException(e); }
	}

	private static void setField(Class<?> owner, String name, Object target, Object value)
	{
		try
		{
			Field f = owner.getDeclaredField(name);
			f.setAccessible(true);
			f.set(target, value);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> clazz, String id) { TileEntity.func_190560_a(id, clazz); }

	public static IRecipe addShapedRecipe(ItemStack output, Object... params) { return CraftingManager.func_77594_a().func_92103_a(output, params); }
	public static void addShapelessRecipe(ItemStack output, Object... params) { CraftingManager.func_77594_a().func_77596_b(output, params); }
	public static void addSmelting(ItemStack input, ItemStack output, float xp) { FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp); }
	public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }

	public static int getFuelValue(ItemStack stack)
	{
		int fuel = 0;
		for (IFuelHandler handler : fuelHandlers) fuel = Math.max(fuel, handler.getBurnTime(stack));
		return fuel;
	}

	public enum Type { BLOCK, ITEM }
}
