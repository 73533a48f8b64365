// Stand-in for Minecraft 1.11.2 (not the real class): the stone half slab.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;

public class BlockStoneSlab extends BlockSlab
{
	public static final PropertyEnum<BlockStoneSlab.EnumType> field_176556_M = PropertyEnum.func_177709_a("variant", BlockStoneSlab.EnumType.class);

	public BlockStoneSlab()
	{
		super(Material.field_151576_e);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM));
	}

	public boolean func_176552_j() { return false; }
	public String func_150002_b(int meta) { return func_149739_a(); }
	public IProperty<?> func_176551_l() { return field_176556_M; }
	public Comparable<?> func_185674_a(ItemStack stack) { return BlockStoneSlab.EnumType.STONE; }
	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP ? 8 : 0; }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176554_a, field_176556_M}); }

	/**
	 * Only one variant exists here, unlike Minecraft, which has eight stone-slab kinds stored in
	 * the low three meta bits.
	 */
	public static enum EnumType implements IStringSerializable
	{
		STONE;

		public String func_176610_l() { return "stone"; }
	}
}
