package sandro.RedstonePlusPlus.API.Movable;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing.Axis;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import sandro.Core.PatchLibrary.SpecialRenderer.IRenderer;

public interface IMovableClient {
	/** You can implement this, but don't really need to */
	public default List<Block> getBlockList() {
		return null;
	}
	
	/** Renders the block model rotated by the given angle around otherPos */
	@SideOnly(value = Side.CLIENT)
	public default void render(IRenderer renderer, BlockPos pos, IBlockState state, TileEntity te, double x, double y, double z, BlockPos otherPos, Axis axis, float angle) {
		renderer.begin();
		renderer.pushMatrix();
		
		// Offset from the block to the pivot otherPos. For example, pos (10,64,5) and otherPos
		// (12,64,5) give ox = 2.
		double ox = otherPos.func_177958_n() - pos.func_177958_n();
		double oy = otherPos.func_177956_o() - pos.func_177956_o();
		double oz = otherPos.func_177952_p() - pos.func_177952_p();
		// Move to the pivot's centre, rotate there by angle, then shift back by the offset. This
		// makes the model swing around otherPos rather than around its own corner.
		renderer.setTranslation(ox + .5D + x, oy + .5D + y, oz + .5D + z);
		renderer.setRotation(axis, angle);
		renderer.pushMatrix();
		renderer.setTranslation(ox * -1D, oy * -1D, oz * -1D);

		renderer.renderModel(state);

		renderer.setTranslation(-.5, -.5, -.5);
		renderer.draw();
		
		// The two pops match the two pushes above; unbalanced calls would leak the transform into
		// later rendering.
		renderer.popMatrix();
		renderer.popMatrix();
	}
	
	
}
