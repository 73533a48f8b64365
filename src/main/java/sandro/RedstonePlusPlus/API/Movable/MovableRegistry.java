/*
 * Maps each block to the movement behaviour that pistons consult. registerStandardIMovables fills
 * the map, and later name-based calls can override entries. getIMovable answers from the map
 * first. If the block has no entry, it uses the block itself when the block implements IMovable,
 * and otherwise the shared DEFAULT.
 */
package sandro.RedstonePlusPlus.API.Movable;

import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;

import sandro.Core.PatchRegistry.Registry;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableChest;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableDefault;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableDestroyable;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableDestroyer;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableDispenser;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableHalfObsidian;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableHalfSlime;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableHopper;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableImmovable;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovablePiston;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovablePushOnly;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableSlimeBlock;
import sandro.RedstonePlusPlus.API.Movable.Implementations.MovableStairs;
import sandro.RedstonePlusPlus.RedMain;

public class MovableRegistry {
	
	private static HashMap<Block, IMovable> movableRegistry = new HashMap<>();
	
	public static final IMovable DEFAULT = new MovableDefault();
	public static final IMovable DESTROYABLE = new MovableDestroyable();
	public static final IMovable DESTROYER = new MovableDestroyer();
	public static final IMovable IMMOVABLE = new MovableImmovable();
	public static final IMovable PUSH_ONLY = new MovablePushOnly();
	
	public static void registerIMovable(IMovable movable) {
		List<Block> list = movable.getBlockList();
		if (list == null) return;
		for (int i = 0; i < list.size(); i++) {
			registerIMovable(list.get(i), movable);
		}
	}
	
	/**
	 * Keeps the first registration for a block. The String[] overload is the only one that
	 * replaces an existing entry.
	 */
	public static void registerIMovable(Block block, IMovable movable) {
		if (!movableRegistry.containsKey(block))
			movableRegistry.put(block, movable);
	}
	
	/** Registers by block name, overriding existing entries; "modid:*" registers all blocks of that mod */
	public static void registerIMovable(String[] list, IMovable movable) {
		// Each name either is "modid:*", which covers every block of that mod, or names a single
		// block.
		for (int i = 0; i < list.length; i++) {
			String n = list[i];
			if (n.endsWith(":*")) {
				// Strips the two-character ":*" suffix, so "foo:*" becomes "foo".
				n = n.substring(0, n.length() - 2);
				List<Block> blocklist = Registry.PATCH.getModBlockList(n);
				for (int j = 0; j < blocklist.size(); j++) {
					Block block = blocklist.get(j);
					if (block != null) {
						// Replaces any earlier movable for this block, which lets name lists
						// override standard and plugin registrations.
						if (movableRegistry.containsKey(block)) {
							movableRegistry.remove(block);
						}
						movableRegistry.put(block, movable);
					}
				}
			} else {
				// A name that resolves to no block is skipped silently.
				Block block = Registry.PATCH.getBlockFromName(list[i]);
				if (block != null) {
					if (movableRegistry.containsKey(block)) {
						movableRegistry.remove(block);
					}
					movableRegistry.put(block, movable);
				}
			}
		}
	}
	
	/**
	 * Objects that do not implement IMovable are ignored, so plugins may mix other annotated
	 * objects into the list.
	 */
	public static void registerIMovable(List<Object> annotations) {
		for (int i = 0; i < annotations.size(); i++) {
			Object obj = annotations.get(i);
			if (obj instanceof IMovable) {
				registerIMovable((IMovable) obj);
			}
		}
	}
	
	/**
	 * A registry entry takes precedence over the block's own IMovable implementation.
	 */
	public static IMovable getIMovable(Block block) {
		if (movableRegistry.containsKey(block)) { return movableRegistry.get(block); }
		if (block instanceof IMovable) { return (IMovable) block; }
		return DEFAULT;
	}
	
	/**
	 * Since the first registration wins, DESTROYABLE, DESTROYER and IMMOVABLE claim their blocks
	 * before the plugins can. Plugins in turn beat the built-in piston, chest and other movables
	 * registered after them. RedMain.preInit must have filled plugins before this runs.
	 */
	public static void registerStandardIMovables() {
		registerIMovable(DESTROYABLE);
		registerIMovable(DESTROYER);
		registerIMovable(IMMOVABLE);
		registerIMovable(RedMain.plugins);
		
		registerIMovable(new MovablePiston());
		registerIMovable(new MovableChest());
		registerIMovable(new MovableSlimeBlock());
		registerIMovable(new MovableHalfSlime());
		registerIMovable(new MovableHopper());
		registerIMovable(new MovableDispenser());
		registerIMovable(new MovableHalfObsidian());
		registerIMovable(new MovableStairs());
	}
	
}
