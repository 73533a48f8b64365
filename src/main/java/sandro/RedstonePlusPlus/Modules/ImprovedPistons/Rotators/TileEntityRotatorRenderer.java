/*
 * Draws a TileEntityRotator mid-turn at an angle of progress × 90 degrees. For an ordinary moved
 * block, it hands the state to the IMovableClient registered for it, pivoting about the tile's
 * offset origin. For the rotator base, it draws the moving rotator body unrotated and then the
 * head, sticky or not, spun about the block centre.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

import sandro.Core.PatchLibrary.SpecialRenderer.IRenderer;
import sandro.Core.PatchLibrary.SpecialRenderer.ISpecialRenderer;
import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovableClient;
import sandro.RedstonePlusPlus.API.Movable.MovableClientRegistry;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons;

public class TileEntityRotatorRenderer
  implements ISpecialRenderer
{
  public void render(IRenderer renderer, TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
  {
    TileEntityRotator te = (TileEntityRotator)tileEntity;
    BlockPos blockPos = te.func_174877_v();
    IBlockState state = te.getRotatorState();
    Block block = state.func_177230_c();
    IMovableClient movable = MovableClientRegistry.getIMovable(block);
    
    // Counterclockwise is +1 and clockwise is -1. The sign flips again when the block here is a
    // moving rotator facing a negative direction, which matches the tile's reverse rule. Clockwise
    // at progress 0.5 without a flip gives -45 degrees.
    float dir = te.getRotationDirection() == EnumRotate.counterclockwise ? 1.0F : -1.0F;
    if (te.shouldReverseDirection(renderer.getRenderWorld().func_180495_p(blockPos))) {
      dir *= -1.0F;
    }
    // Air states draw nothing.
    if (state.func_185904_a() != Material.field_151579_a)
    {
      renderer.bindTexture(TextureMap.field_110575_b.toString());
      renderer.enablePistonRendering();
      if (!te.isBase)
      {
        movable.render(renderer, blockPos, state, null, x, y, z, te.getOffsetOrigin(), te.getRotationAxis(), te.getProgress(partialTicks) * 90.0F * dir);
      }
      else
      {
        renderer.begin();
        // The body model copies the facing and takes CLOCKWISE from baseDirection. It is drawn at
        // the tile offset, which is then reset to zero so the head's transforms start from the
        // origin.
        IBlockState movingState = ModulePistons.ROTATOR_MOVING.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, state.func_177229_b(BlockDirectional.field_176387_N)).func_177226_a(BlockRotatorMoving.CLOCKWISE, Boolean.valueOf(te.baseDirection == EnumRotate.clockwise));
        
        renderer.setOffset(x, y, z);
        renderer.renderModel(movingState);
        renderer.draw();
        renderer.setOffset(0.0D, 0.0D, 0.0D);
        renderer.begin();
        if (te.isSticky) {
          state = ModulePistons.ROTATOR_HEAD_STICKY.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, state.func_177229_b(BlockDirectional.field_176387_N));
        } else {
          state = ModulePistons.ROTATOR_HEAD.func_176223_P().func_177226_a(BlockDirectional.field_176387_N, state.func_177229_b(BlockDirectional.field_176387_N));
        }
        // The head pivots on the block centre: translate to x+0.5, y+0.5, z+0.5, rotate about the
        // axis, then shift by -0.5 before drawing. Each matrix push is undone in reverse order.
        renderer.pushMatrix();
        renderer.setTranslation(x + 0.5D, y + 0.5D, z + 0.5D);
        renderer.setRotation(te.getRotationAxis(), te.getProgress(partialTicks) * 90.0F * dir);
        
        renderer.pushMatrix();
        renderer.renderModel(state);
        renderer.setTranslation(-0.5D, -0.5D, -0.5D);
        renderer.draw();
        renderer.popMatrix();
        

        renderer.popMatrix();
      }
      renderer.disablePistonRendering();
    }
  }
}
