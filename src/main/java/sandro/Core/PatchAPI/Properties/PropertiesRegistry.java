/*
 * Holds block properties in two static tables: one keyed by block alone, and one keyed by meta and
 * then by block. A lookup tries the meta-specific entry first, then the block-wide entry, then the
 * shared default. init fills the tables by parsing a file in the config directory with
 * PropertiesFile. The getters for each aspect forward to whichever properties object the lookup
 * returns.
 */
package sandro.Core.PatchAPI.Properties;

import java.io.File;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

import sandro.Core.PatchRegistry.Registry;

public class PropertiesRegistry {
	
	public static final IBlockProperties defaultProperties = new BlockPropertiesDefault();
	
	private static HashMap<Block, IBlockProperties> blockMap = new HashMap<Block, IBlockProperties>();
	private static HashMap<Integer, HashMap<Block, IBlockProperties>> blockMetaMap = new HashMap<Integer, HashMap<Block, IBlockProperties>>();
	
	/**
	 * The parser object is discarded; its only effect is the registrations it makes while reading.
	 * Nothing happens if the file does not exist.
	 */
	public static void init(File file) {
		File propertiesFile = new File(Registry.INFO.getConfigDir()+"/"+file);
		
		if (propertiesFile.exists())
			new PropertiesFile(propertiesFile);
	}
	
	public static void registerBlockProperties(Block block, IBlockProperties properties) {
		if (blockMap.containsKey(block))
			blockMap.remove(block);
		
		blockMap.put(block, properties);
	}
	
	/**
	 * Meta values outside 0 to 15, such as the -1 produced for an unparsed meta, are registered
	 * block-wide instead. A later registration for the same key replaces the earlier one.
	 */
	public static void registerBlockProperties(Block block, int meta, IBlockProperties properties) {
		if (meta < 0 || meta > 15)
			registerBlockProperties(block, properties);
		else {
			if (!blockMetaMap.containsKey(meta))
				blockMetaMap.put(meta, new HashMap<Block, IBlockProperties>());
			
			HashMap<Block, IBlockProperties> m = blockMetaMap.get(meta);
			
			if (m.containsKey(block))
				m.remove(block);
			
			m.put(block, properties);
		}
	}
	
	/**
	 * Example: if stone is registered both for meta 3 and block-wide, meta 3 gets the meta entry
	 * and meta 5 gets the block-wide entry. A block with no registration gets the default.
	 */
	public static IBlockProperties getBlockProperties(Block block, int meta) {
		if (blockMetaMap.containsKey(meta)) {
			HashMap<Block, IBlockProperties> m = blockMetaMap.get(meta);
			
			if (m.containsKey(block))
				return m.get(block);
		}
		
		if (blockMap.containsKey(block))
			return blockMap.get(block);
		
		return defaultProperties;
	}
	
	/**
	 * The block and its meta number are taken from the state and passed to the meta-first lookup.
	 */
	public static IBlockProperties getBlockProperties(IBlockState state) {
		Block block = state.func_177230_c();
		int meta = block.func_176201_c(state);
		
		return getBlockProperties(block, meta);
	}
	
	public static IBlockProperties.EnumPushReaction getPushReaction(IBlockState state) {
		return getBlockProperties(state).getPushReaction(state);
	}
	
	public static IBlockProperties.EnumRotationReaction getRotationReaction(IBlockState state) {
		return getBlockProperties(state).getRotationReaction(state);
	}
	
	public static float getWeight(IBlockState state) {
		return getBlockProperties(state).getWeight(state);
	}
	
	public static boolean isGravityAffected(IBlockState state) {
		return getBlockProperties(state).isGravityAffected(state);
	}
	
	public static EnumFacing getAttachedSide(IBlockState state) {
		return getBlockProperties(state).getAttachedSide(state);
	}
	
}
