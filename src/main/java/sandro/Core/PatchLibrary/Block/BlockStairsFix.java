package sandro.Core.PatchLibrary.Block;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;

import sandro.Core.PatchRegistry.Registry;

/**
 * Stairs of the given model block, named by the given name.
 */
public class BlockStairsFix extends BlockStairs {

	public BlockStairsFix(String name, IBlockState modelState) {
		super(modelState);
		// The registry name and func_149663_c are given the same name.
		Registry.PATCH.setRegistryName(this, name);
		func_149663_c(name);
	}
}
