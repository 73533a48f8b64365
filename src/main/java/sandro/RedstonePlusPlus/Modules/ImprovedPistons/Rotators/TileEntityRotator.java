/*
 * Tile entity that holds a block during a rotator's quarter turn. It keeps the state to draw
 * (rotatorState), the state to place when done (finalState), the axis, direction and pivot origin,
 * and flags for drawing the rotator base. Each tick advances progress by a quarter until it
 * reaches 1. On the following tick, finalState is rotated through the block's registered IMovable
 * and written into the world. clearRotatorTileEntity forces that same end state if the turn has
 * not finished, and the NBT reader and writer carry all of this state, including tile data kept by
 * TileEntityHelper.
 */
package sandro.RedstonePlusPlus.Modules.ImprovedPistons.Rotators;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumFacing.Axis;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import sandro.Core.PatchLibrary.SpecialRenderer.SpecialRenderer;
import sandro.Core.PatchLibrary.TileEntity.ITESR;
import sandro.RedstonePlusPlus.API.Movable.EnumRotate;
import sandro.RedstonePlusPlus.API.Movable.IMovable;
import sandro.RedstonePlusPlus.API.Movable.MovableRegistry;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.ModulePistons;
import sandro.RedstonePlusPlus.Modules.ImprovedPistons.TileEntityHelper.TileEntityHelper;

public class TileEntityRotator
  extends TileEntity
  implements ITickable, ITESR
{
  private IBlockState rotatorState;
  /**
   * State placed in the world once the turn completes, after rotation by rotateBlock; it stays
   * null from the no-argument constructor until NBT is read.
   */
  private IBlockState finalState;
  private EnumFacing.Axis rotatorAxis;
  private EnumRotate rotatorDirection;
  /**
   * Pivot block of the rotation; getOffsetOrigin projects it into this tile's plane.
   */
  private BlockPos origin;
  /**
   * isBase marks the rotator block itself, and the renderer then draws the base and a turning head
   * instead of a moved block. isSticky picks the sticky head, and baseDirection sets the base
   * model's CLOCKWISE property.
   */
  public boolean isBase = false;
  public boolean isSticky = false;
  public EnumRotate baseDirection;
  private static final ThreadLocal<EnumFacing> MOVING_ENTITY = new ThreadLocal<EnumFacing>()
  {
    protected EnumFacing initialValue()
    {
      return null;
    }
  };
  /**
   * progress runs from 0 to 1 in steps of 0.25 per tick. lastProgress is its value at the start of
   * the tick, used for interpolation and saved to NBT.
   */
  private float progress;
  private float lastProgress;
  
  /**
   * Defaults used before NBT is read: the rotator's default state, the Y axis and clockwise.
   */
  public TileEntityRotator()
  {
    this.rotatorState = ModulePistons.ROTATOR.func_176223_P();
    this.rotatorAxis = EnumFacing.Axis.Y;
    this.rotatorDirection = EnumRotate.clockwise;
    this.baseDirection = EnumRotate.clockwise;
  }
  
  public TileEntityRotator(IBlockState rotatorStateIn, EnumFacing.Axis axis, EnumRotate direction, BlockPos origin, IBlockState finalState)
  {
    this.rotatorState = rotatorStateIn;
    this.finalState = finalState;
    this.rotatorAxis = axis;
    this.rotatorDirection = direction;
    this.baseDirection = direction;
    this.origin = origin;
    
    func_70296_d();
  }
  
  @SideOnly(Side.CLIENT)
  public static TileEntitySpecialRenderer getTileEntitySpecialRenderer()
  {
    return new SpecialRenderer<TileEntityRotator>(new TileEntityRotatorRenderer());
  }
  
  public IBlockState getRotatorState()
  {
    return this.rotatorState;
  }
  
  public NBTTagCompound func_189517_E_()
  {
    return func_189515_b(new NBTTagCompound());
  }
  
  public Axis getRotationAxis()
  {
    return this.rotatorAxis;
  }
  
  public EnumRotate getRotationDirection()
  {
    return this.rotatorDirection;
  }
  
  public void setRotatorState(IBlockState state)
  {
    this.rotatorState = state;
  }
  
  public void setRotatorAxis(Axis axis)
  {
    this.rotatorAxis = axis;
  }
  
  public void setRotatorDirection(EnumRotate direction)
  {
    this.rotatorDirection = direction;
  }
  
  public BlockPos getOrigin()
  {
    return this.origin;
  }
  
  /**
   * Keeps the origin but takes this tile's own coordinate along the rotation axis, so the pivot
   * lies in the block's plane of rotation. With axis Y, origin (10, 64, 5) and pos (12, 66, 5)
   * give (10, 66, 5).
   */
  public BlockPos getOffsetOrigin()
  {
    if (this.rotatorAxis == Axis.X) {
      return new BlockPos(this.field_174879_c.func_177958_n(), this.origin.func_177956_o(), this.origin.func_177952_p());
    }
    if (this.rotatorAxis == Axis.Y) {
      return new BlockPos(this.origin.func_177958_n(), this.field_174879_c.func_177956_o(), this.origin.func_177952_p());
    }
    return new BlockPos(this.origin.func_177958_n(), this.origin.func_177956_o(), this.field_174879_c.func_177952_p());
  }
  
  /**
   * Ends an unfinished turn at once: it sets both progress values to 1 so later ticks and
   * rendering see the turn as done, then writes the rotated final state. It does nothing once
   * lastProgress has reached 1 or when there is no world.
   */
  public void clearRotatorTileEntity()
  {
    if ((this.lastProgress < 1.0F) && (this.field_145850_b != null))
    {
      this.progress = 1.0F;
      this.lastProgress = this.progress;
      TileEntityHelper.setBlockState(this.field_145850_b, this.field_174879_c, rotateBlock(this.finalState, TileEntityHelper.get_tileEntity(this.field_145850_b, this.field_174879_c), this.field_174879_c, this.rotatorAxis, this.rotatorDirection, shouldReverseDirection(this.field_145850_b.func_180495_p(this.field_174879_c))));
    }
  }
  
  /**
   * Each tick copies progress into lastProgress first, so rendering can interpolate between them.
   * Starting at 0, progress reads 0.25, 0.5, 0.75 and 1 after four ticks; on the fifth tick
   * lastProgress is 1 and the rotated final state is written.
   */
  public void func_73660_a()
  {
    this.lastProgress = this.progress;
    if (this.lastProgress >= 1.0F)
    {
      TileEntityHelper.setBlockState(this.field_145850_b, this.field_174879_c, rotateBlock(this.finalState, TileEntityHelper.get_tileEntity(this.field_145850_b, this.field_174879_c), this.field_174879_c, this.rotatorAxis, this.rotatorDirection, shouldReverseDirection(this.field_145850_b.func_180495_p(this.field_174879_c))));
    }
    else
    {
      this.progress += 0.25F;
      if (this.progress >= 1.0F) {
        this.progress = 1.0F;
      }
    }
  }
  
  /**
   * Looks up the IMovable registered for the state's block and lets it rotate the state. It passes
   * along the tile data compound and the direction run through reverse with the flag.
   */
  public IBlockState rotateBlock(IBlockState state, NBTTagCompound compound, BlockPos pos, Axis axis, EnumRotate direction, boolean reverse)
  {
    IMovable movable = MovableRegistry.getIMovable(state.func_177230_c());
    return movable.rotate(state, compound, pos, axis, direction.reverse(reverse));
  }
  
  /**
   * Returns true only when the given state is a moving rotator facing DOWN, WEST or NORTH, the
   * directions that point toward negative coordinates; any other block gives false.
   */
  public boolean shouldReverseDirection(IBlockState state)
  {
    if ((state.func_177230_c() instanceof BlockRotatorMoving))
    {
      EnumFacing facing = state.func_177229_b(BlockDirectional.field_176387_N);
      return 
      
        (facing == EnumFacing.DOWN) || (facing == EnumFacing.WEST) || (facing == EnumFacing.NORTH);
    }
    return false;
  }
  
  /**
   * Reads the keys written by the writer below; direction and baseDirection are booleans where
   * true means clockwise. lastProgress is set equal to progress so that interpolation after
   * loading does not start from zero. Stored tile data is handed back to TileEntityHelper for this
   * position.
   */
  public void func_145839_a(NBTTagCompound compound)
  {
    super.func_145839_a(compound);
    this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    this.rotatorState = Block.func_149729_e(compound.func_74762_e("blockId")).func_176203_a(compound.func_74762_e("blockData"));
    this.finalState = Block.func_149729_e(compound.func_74762_e("finalblockId")).func_176203_a(compound.func_74762_e("finalblockData"));
    this.rotatorAxis = EnumRotate.getAxis(compound.func_74762_e("axis"));
    this.rotatorDirection = (compound.func_74767_n("direction") ? EnumRotate.clockwise : EnumRotate.counterclockwise);
    this.isBase = compound.func_74767_n("base");
    this.isSticky = compound.func_74767_n("sticky");
    this.baseDirection = (compound.func_74767_n("baseDirection") ? EnumRotate.clockwise : EnumRotate.counterclockwise);
    this.progress = compound.func_74760_g("progress");
    this.origin = new BlockPos(compound.func_74762_e("ox"), compound.func_74762_e("oy"), compound.func_74762_e("oz"));
    this.lastProgress = this.progress;
    if (compound.func_74764_b("tileEntity")) {
      TileEntityHelper.add_tileEntity(this.field_145850_b, this.field_174879_c, compound.func_74775_l("tileEntity"));
    }
  }
  
  /**
   * Stores each state as a block id plus metadata, and saves lastProgress under the progress key.
   * The tile data is included only when TileEntityHelper returns some for this position.
   */
  public NBTTagCompound func_189515_b(NBTTagCompound compound)
  {
    super.func_189515_b(compound);
    compound.func_74768_a("blockId", Block.func_149682_b(this.rotatorState.func_177230_c()));
    compound.func_74768_a("blockData", this.rotatorState.func_177230_c().func_176201_c(this.rotatorState));
    compound.func_74768_a("finalblockId", Block.func_149682_b(this.finalState.func_177230_c()));
    compound.func_74768_a("finalblockData", this.finalState.func_177230_c().func_176201_c(this.finalState));
    compound.func_74768_a("axis", EnumRotate.getAxisID(this.rotatorAxis));
    compound.func_74757_a("direction", this.rotatorDirection == EnumRotate.clockwise);
    compound.func_74757_a("base", this.isBase);
    compound.func_74757_a("sticky", this.isSticky);
    compound.func_74757_a("baseDirection", this.baseDirection == EnumRotate.clockwise);
    compound.func_74776_a("progress", this.lastProgress);
    compound.func_74768_a("ox", this.origin.func_177958_n());
    compound.func_74768_a("oy", this.origin.func_177956_o());
    compound.func_74768_a("oz", this.origin.func_177952_p());
    NBTTagCompound tileEntityTag = TileEntityHelper.get_tileEntity(this.field_145850_b, this.field_174879_c);
    if (tileEntityTag != null) {
      compound.func_74782_a("tileEntity", tileEntityTag);
    }
    return compound;
  }
  
  public AxisAlignedBB getAABB(IBlockAccess world, BlockPos pos)
  {
    return null;
  }
  
  /**
   * Interpolates linearly between lastProgress and progress, with ticks capped at 1; lastProgress
   * 0.25, progress 0.5 and ticks 0.5 give 0.375.
   */
  @SideOnly(Side.CLIENT)
  public float getProgress(float ticks)
  {
    if (ticks > 1.0F) {
      ticks = 1.0F;
    }
    return this.lastProgress + (this.progress - this.lastProgress) * ticks;
  }
  
  /**
   * The offsets are always zero, so movement is expressed only through the rotation angle.
   */
  @SideOnly(Side.CLIENT)
  public float getOffsetX(float ticks)
  {
    return 0.0F;
  }
  
  @SideOnly(Side.CLIENT)
  public float getOffsetY(float ticks)
  {
    return 0.0F;
  }
  
  @SideOnly(Side.CLIENT)
  public float getOffsetZ(float ticks)
  {
    return 0.0F;
  }
  
  /**
   * Infinite bounds keep this tile from being culled by a box, since a block swung about a distant
   * origin can be drawn outside its own cell.
   */
  @SideOnly(Side.CLIENT)
  public AxisAlignedBB getRenderBoundingBox()
  {
    return TileEntity.INFINITE_EXTENT_AABB;
  }
}
