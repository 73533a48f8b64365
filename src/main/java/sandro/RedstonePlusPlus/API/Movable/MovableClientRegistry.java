/*
 * Maps blocks to their client-side movement renderers. A renderer can be registered for one block,
 * or for every block its getBlockList returns. A lookup for a block with no entry gets one shared
 * default renderer.
 */
package sandro.RedstonePlusPlus.API.Movable;

import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;

import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableChestClient;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableClientDefault;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableHopperClient;

public class MovableClientRegistry {
	
	private static HashMap<Block, IMovableClient> movableRegistry = new HashMap<>();
	
	private static final IMovableClient DEFAULT = new MovableClientDefault();
	
	public static void registerIMovable(IMovableClient movable) {
		List<Block> list = movable.getBlockList();
		// A renderer whose getBlockList returns null (the interface default) registers nothing
		// through this overload.
		if (list == null) return;
		for (int i = 0; i < list.size(); i++) {
			registerIMovable(list.get(i), movable);
		}
	}
	
	/**
	 * The first renderer registered for a block is kept, and later calls for the same block are
	 * ignored.
	 */
	public static void registerIMovable(Block block, IMovableClient movable) {
		if (!movableRegistry.containsKey(block))
			movableRegistry.put(block, movable);
	}
	
	public static IMovableClient getIMovable(Block block) {
		if (movableRegistry.containsKey(block)) { return movableRegistry.get(block); }
		return DEFAULT;
	}
	
	public static void registerStandardIMovables() {
		registerIMovable(new MovableChestClient());
		registerIMovable(new MovableHopperClient());
	}
	
}
