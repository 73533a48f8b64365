/*
 * Queues blocks, block substitutions, items, item renderers, GUI handlers, tile entity renderer
 * classes and entity classes, then hands each queue to the Forge and FML registries when its
 * register method is called. Blocks, block substitutions and items sit in static lists set to null
 * once flushed, so later queue calls are ignored and a second flush does nothing; the other queues
 * belong to the instance and are never cleared. registerBlocks flushes block substitutions before
 * the blocks. Item substitutions stay in a public map read by recipe and creative tab rewriting
 * and by the item-entity event handler.
 */
package sandro.Core.Patch.MC1_11;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ExistingSubstitutionException;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry.Type;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import sandro.Core.Main;
import sandro.Core.PatchLibrary.TileEntity.ITESR;
import sandro.Core.PatchRegistry.IRegistry.IRegistryLibrary;

public class RegistryLibrary implements IRegistryLibrary
{
	private static ArrayList<Block> blockList = new ArrayList<Block>();
	@Override
	public void registerBlock(Block block)
	{
		if(blockList == null)
			return;
		// Duplicates are dropped, so each block is registered once.
		if(!blockList.contains(block))
			blockList.add(block);
	}
	public static void registerBlocks()
	{
		registerSubBlocks();
		
		if(blockList == null)
			return;
		for(int i = 0; i < blockList.size(); i++)
		{
			GameRegistry.register(blockList.get(i));
		}
		
		blockList = null;
	}
	
	private static ArrayList<Block> oldBlockList = new ArrayList<Block>();
	/**
	 * Kept index-aligned with oldBlockList: position i in both lists forms one old-to-new pair.
	 */
	private static ArrayList<Block> newBlockList = new ArrayList<Block>();
	public static void registerSubBlock(Block oldBlock, Block newBlock)
	{
		if(oldBlockList == null)
			return;
		// A second pairing for an already queued old block is ignored, so the first new block wins
		// and the two lists stay aligned.
		if(!oldBlockList.contains(oldBlock))
		{
			oldBlockList.add(oldBlock);
			newBlockList.add(newBlock);
		}
	}
	public static void registerSubBlocks()
	{
		if(oldBlockList == null)
			return;
		
		for(int i = 0; i < oldBlockList.size(); i++)
		{
			Block oldBlock = oldBlockList.get(i);
			Block newBlock = newBlockList.get(i);
			try {
				// When func_149739_a on the new block returns "tile.null", func_149663_c is given
				// the old block's result minus its first five characters, e.g. "tile.stone"
				// becomes "stone".
				if(newBlock.func_149739_a().equals("tile.null"))
					newBlock.func_149663_c(oldBlock.func_149739_a().substring(5));
				
				// The alias is keyed by the old block's registry name; a failing alias only prints
				// its trace and the loop moves on to the next pair.
				GameRegistry.addSubstitutionAlias(oldBlock.getRegistryName().toString(), Type.BLOCK, newBlock);
			} catch (ExistingSubstitutionException e) {
				e.printStackTrace();
			}
		}
		oldBlockList = null;
		newBlockList = null;
	}
	
	private static ArrayList<Item> itemList = new ArrayList<Item>();
	@Override
	public void registerItem(Item item)
	{
		if(itemList == null)
			return;
		if(!itemList.contains(item))
			itemList.add(item);
	}
	public static void registerItems()
	{
		if(itemList == null)
			return;
		for(int i = 0; i < itemList.size(); i++)
		{
			GameRegistry.register(itemList.get(i));
		}
		itemList = null;
	}
	
	public static HashMap<Item, Item> subItemMap = new HashMap<Item, Item>();
	/**
	 * The first mapping for an old item wins; later calls for the same old item are ignored.
	 */
	public static void subItem(Item oldItem, Item newItem)
	{
		if(!subItemMap.containsKey(oldItem))
			subItemMap.put(oldItem, newItem);
	}
	public static void subItemRecipes()
	{
		if(subItemMap.size() <= 0)
			return;
		
		Object[] subItemArray = subItemMap.entrySet().toArray();
	    for(int i = 0; i < subItemArray.length; i++)
	    {
	    	// For each pair the recipe list is copied before the scan, so the scan is unaffected
	    	// by any change replaceRecipeResult makes to the manager's list; one call is made per
	    	// recipe whose output item matched at copy time, e.g. three such recipes give three
	    	// calls.
	    	@SuppressWarnings("unchecked")
			Map.Entry<Item, Item> e = (Map.Entry<Item, Item>) subItemArray[i];
	        // Each call redirects the first recipe still giving the old item.
	        for(IRecipe recipe : new ArrayList<IRecipe>(CraftingManager.func_77594_a().func_77592_b()))
	        	if(recipe.func_77571_b().func_77973_b() == e.getKey())
	        		CraftingRegistry.replaceRecipeResult(e.getKey(), e.getValue());
	    }
	}
	@SideOnly(Side.CLIENT)
	public static void subItemCreativeTabs()
	{
		if(subItemMap.size() <= 0)
			return;
		
		Object[] subItemArray = subItemMap.entrySet().toArray();
	    for(int i = 0; i < subItemArray.length; i++)
	    {
	    	@SuppressWarnings("unchecked")
			Map.Entry<Item, Item> e = (Map.Entry<Item, Item>) subItemArray[i];
	    	Item oldItem = e.getKey();
	    	Item newItem = e.getValue();
	    	
	    	// The new item takes the value read from the old item through func_77640_w, and the
	    	// old item's is then set to null; this runs only on the client.
	    	newItem.func_77637_a(oldItem.func_77640_w());
	    	oldItem.func_77637_a(null);
	    }
	}
	
	private ArrayList<Item> itemListRenderers = new ArrayList<Item>();
	@Override
	public void registerItemRenderer(Item item)
	{
		// Duplicates are dropped so each item gets its model set once.
		if(!itemListRenderers.contains(item))
			itemListRenderers.add(item);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerItemRenderers()
	{
		for(int i = 0; i < itemListRenderers.size(); i++)
		{
			Item item = itemListRenderers.get(i);
			// Each item uses its registry name with the "inventory" variant for metadata 0, so the
			// registry name must be set before this runs.
			ModelResourceLocation model = new ModelResourceLocation(item.getRegistryName(), "inventory");
		    ModelLoader.registerItemVariants(item, model);
		    ModelLoader.setCustomModelResourceLocation(item, 0, model);
		}
	}
	
	private ArrayList<IGuiHandler> guiHandlers = new ArrayList<IGuiHandler>();
	@Override
	public void registerGuiHandler(IGuiHandler guiHandler)
	{
		if(!guiHandlers.contains(guiHandler))
			guiHandlers.add(guiHandler);
	}
	@Override
	public void registerGuiHandlers()
	{
		// Every queued handler is registered against Main.INSTANCE.
		for(int i = 0; i < guiHandlers.size(); i++)
			NetworkRegistry.INSTANCE.registerGuiHandler(Main.INSTANCE, guiHandlers.get(i));
	}
	
	private ArrayList<Class<? extends TileEntity>> tileEntitySpecialRenderers = new ArrayList<Class<? extends TileEntity>>();
	@Override
	public <T extends TileEntity & ITESR> void registerTileEntitySpecialRenderer(Class<T> tileEntityClass)
	{
		if(!tileEntitySpecialRenderers.contains(tileEntityClass))
			tileEntitySpecialRenderers.add(tileEntityClass);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerTileEntitySpecialRenderers()
	{
		for(int i = 0; i < tileEntitySpecialRenderers.size(); i++)
		{
			Class<? extends TileEntity> tileEntityClass = tileEntitySpecialRenderers.get(i);
			
			Method m = null;
			try {
				// Each class must expose a public no-argument getTileEntitySpecialRenderer; it is
				// invoked with a null receiver, so it has to be static.
				m = tileEntityClass.getMethod("getTileEntitySpecialRenderer");
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			} catch (SecurityException e1) {
				e1.printStackTrace();
			}
			
			TileEntitySpecialRenderer tesr = null;
			try {
				tesr = (TileEntitySpecialRenderer) m.invoke(null);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			
			// Binds whatever renderer the reflective call returned to the tile entity class.
			ClientRegistry.bindTileEntitySpecialRenderer(tileEntityClass, tesr);
		}
	}
	
	private ArrayList<Class<? extends Entity>> entityList = new ArrayList<Class<? extends Entity>>();
	private ArrayList<Integer> entityTrackingRange = new ArrayList<Integer>();
	private ArrayList<Integer> entityUpdateFrequency = new ArrayList<Integer>();
	private ArrayList<Boolean> sendsVelocityUpdates = new ArrayList<Boolean>();
	private ArrayList<String> entityNames = new ArrayList<String>();
	private ArrayList<String> entityModIds = new ArrayList<String>();
	@Override
	public <T extends Entity> void registerEntity(String name, String ModID, Class<T> entityClass, int trackingRange, int updateFrequency, boolean velocityUpdates)
	{
		// The six lists grow together only for a class not yet queued, so index i in each
		// describes the same entity; a repeated class drops all its other arguments.
		if(!entityList.contains(entityClass))
		{
			entityList.add(entityClass);
			entityTrackingRange.add(trackingRange);
			entityUpdateFrequency.add(updateFrequency);
			sendsVelocityUpdates.add(velocityUpdates);
			entityNames.add(name);
			entityModIds.add(ModID);
		}
	}
	@Override
	public void registerEntities()
	{
		for(int i = 0; i < entityList.size(); i++)
		{
			Class<? extends Entity> entityClass = entityList.get(i);
			// The list index doubles as the mod-local entity id and the resource location is built
			// from mod id and name, so queue order fixes ids: the third class queued gets id 2.
			EntityRegistry.registerModEntity(new ResourceLocation(entityModIds.get(i), entityNames.get(i)), entityClass, entityNames.get(i), i, entityModIds.get(i), entityTrackingRange.get(i), entityUpdateFrequency.get(i), sendsVelocityUpdates.get(i));
		}
	}
}
